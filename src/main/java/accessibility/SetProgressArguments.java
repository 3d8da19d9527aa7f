/*
 * Empty abstract l6.f_2 subclass, used as the set-progress action's argument class.
 */
package accessibility;

public abstract class SetProgressArguments extends l6.f_2 {}
