package accessibility;

/**
 * Argument class of the next and previous HTML element actions.
 */
public abstract class HtmlElementArguments extends l6.f_2 {}
