package accessibility;

/**
 * Argument class of the 131072 set-selection action in AccessibilityActionCompat.
 */
public abstract class SelectionArguments extends l6.f_2 {}
