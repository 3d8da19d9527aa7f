/*
 * Empty abstract l6.f_2 subclass, used as the move-window action's argument class.
 */
package accessibility;

public abstract class MoveWindowArguments extends l6.f_2 {}
