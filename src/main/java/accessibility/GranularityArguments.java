package accessibility;

/**
 * Argument class of the 256 and 512 movement-by-granularity actions.
 */
public abstract class GranularityArguments extends l6.f_2 {}
