package transition;

/**
 * An easing curve: maps an animation's fraction to the fraction shown.
 */
public interface Stage {
    float identity(float fraction);
}
