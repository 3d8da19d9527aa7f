package accessibility;

/**
 * Argument class of the set-text action in AccessibilityActionCompat.
 */
public abstract class SetTextArguments extends l6.f_2 {}
