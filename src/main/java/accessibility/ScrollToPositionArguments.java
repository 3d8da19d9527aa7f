/*
 * Empty abstract l6.f_2 subclass, used as the scroll-to-position action's argument class.
 */
package accessibility;

public abstract class ScrollToPositionArguments extends l6.f_2 {}
