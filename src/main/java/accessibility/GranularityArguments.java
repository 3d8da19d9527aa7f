package accessibility;

/**
 * Argument class of the next and previous at-movement-granularity actions.
 */
public abstract class GranularityArguments extends l6.f_2 {}
