// Stand-in for androidx.compose.ui.graphics.Shape under its obfuscated name: the corner radius the
// UI stand-in rounds a View's background with.
package h5;

public interface e_2 {
    /** Corner radius in dp; a pill or circle gives a large one. */
    float cornerDp();
}
