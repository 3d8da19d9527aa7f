// Stand-in for material3's SliderDefaults under its obfuscated name: c is colors(thumb, active
// track, inactive track).
package l0;

public final class i0 {
    public static final i0 a = new i0();

    public static b0_2 c(long thumb, long activeTrack, long inactiveTrack, o0.p_2 composer) {
        return new b0_2(thumb, activeTrack, inactiveTrack);
    }
}
