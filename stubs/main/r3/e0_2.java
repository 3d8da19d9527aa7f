// Stand-in for androidx.core's ViewCompat under its obfuscated name: a is the list of the
// accessibility-action view ids (read for the class's initialisation).
package r3;

public final class e0_2 {
    public static final int[] a = {
        android.R.id.accessibilityActionShowOnScreen, android.R.id.accessibilityActionScrollToPosition,
        android.R.id.accessibilityActionScrollUp, android.R.id.accessibilityActionScrollDown,
        android.R.id.accessibilityActionScrollLeft, android.R.id.accessibilityActionScrollRight,
        android.R.id.accessibilityActionContextClick, android.R.id.accessibilityActionSetProgress
    };

    private e0_2() {}
}
