package accessibility;

/**
 * Argument class of the 1024 and 2048 HTML element actions.
 */
public abstract class HtmlElementArguments extends l6.f_2 {}
