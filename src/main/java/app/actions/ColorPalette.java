/*
 * Holds nine colors as long values, each computed once at class load by h1.g0_2.d from a fixed
 * constant. Other classes read the fields directly, and four of the colors also have static
 * getters that return the same values.
 */
package app.actions;

public abstract class ColorPalette {
    public static final long controlColor = h1.g0_2.d(4279374874L);
    public static final long dimSurfaceColor = h1.g0_2.d(4279901478L);
    public static final long surfaceColor = h1.g0_2.d(4280954683L);
    public static final long textColor = h1.g0_2.d(4293322991L);
    public static final long secondaryTextColor = h1.g0_2.d(4286350486L);
    public static final long accentColor = h1.g0_2.d(4294921562L);
    public static final long successColor = h1.g0_2.d(4282244247L);
    public static final long warningColor = h1.g0_2.d(4294288931L);
    public static final long backgroundColor = h1.g0_2.d(4278848529L);

    public static long getAccentColor() {
        return accentColor;
    }

    public static long getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public static long getDimSurfaceColor() {
        return dimSurfaceColor;
    }

    public static long getTextColor() {
        return textColor;
    }
}
