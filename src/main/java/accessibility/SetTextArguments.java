package accessibility;

/**
 * Argument class of the 2097152 set-text action in AccessibilityActionCompat.
 */
public abstract class SetTextArguments extends l6.f_2 {}
