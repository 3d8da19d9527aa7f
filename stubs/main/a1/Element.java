// Stand-in for one element of a Compose modifier chain (padding, size, background, clickable, ...):
// the UI stand-in's node turns the chain into its Android View's properties (x1.d0_2).
package a1;

import java.util.List;

public final class Element implements p_2 {
    public static final int THEN = 0, PADDING = 1, SIZE = 2, FILL_WIDTH = 3, FILL_HEIGHT = 4, WEIGHT = 5,
            ALIGN = 6, CLIP = 7, BACKGROUND = 8, CLICKABLE = 9, ALPHA = 10, OFFSET = 11, OTHER = 12, POINTER = 13;

    public final p_2 outer;
    public final int kind;
    public final Object value;
    public final float[] sizes;
    public long color;
    public boolean enabled = true;

    public Element(p_2 outer, int kind, Object value, float... sizes) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
        this.sizes = sizes;
    }

    /** The elements of a chain, outermost first. */
    public static void collect(p_2 modifier, List<Element> out) {
        if (modifier instanceof Element) {
            Element element = (Element) modifier;
            collect(element.outer, out);
            if (element.kind == THEN) {
                collect((p_2) element.value, out);
            } else {
                out.add(element);
            }
        }
    }
}
