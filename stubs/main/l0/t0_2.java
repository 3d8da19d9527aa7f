// Stand-in for material3's SliderKt under its obfuscated name: b is Slider, shown as a SeekBar that
// reports each change as a Float and the end of a drag to onValueChangeFinished.
package l0;

public final class t0_2 {
    private t0_2() {}

    public static void b(float value, h6.c_2 onValueChange, a1.p_2 modifier, boolean enabled, n6.a_2 valueRange,
            h6.a_2 onValueChangeFinished, b0_2 colors, Object interactionSource, o0.p_2 composer, int changed, int defaults) {
        x1.d0_2.leaf(composer, -202044027, x1.d0_2.SLIDER, (defaults & 4) != 0 ? null : modifier, value, onValueChange,
                (defaults & 0x10) != 0 ? new n6.a_2(0f, 1f) : valueRange, (defaults & 0x40) != 0 ? null : onValueChangeFinished,
                (defaults & 0x80) != 0 ? null : colors);
    }
}
