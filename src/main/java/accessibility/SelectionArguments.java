package accessibility;

/**
 * Argument class of the set-selection action in AccessibilityActionCompat.
 */
public abstract class SelectionArguments extends l6.f_2 {}
