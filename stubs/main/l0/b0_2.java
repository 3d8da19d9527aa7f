// Stand-in for material3's SliderColors under its obfuscated name.
package l0;

public final class b0_2 {
    public final long thumb;
    public final long activeTrack;
    public final long inactiveTrack;

    public b0_2(long thumb, long activeTrack, long inactiveTrack) {
        this.thumb = thumb;
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
    }
}
