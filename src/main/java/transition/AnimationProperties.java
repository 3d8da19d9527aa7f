/*
 * Declares shared PropertyCompat objects: Float translationAlpha and, in the static block, Rect
 * clipBounds.
 */
package transition;

import android.graphics.Rect;

public abstract class AnimationProperties {
    public static final PropertyCompat TRANSLATION_ALPHA = new PropertyCompat(Float.class, "translationAlpha",5);

    static {
        new PropertyCompat(Rect.class, "clipBounds",6);
    }
}
