/*
 * Checks that the listening card re-renders when the snapshot holder it reads is given a new
 * value. The card first shows "off"; after a copied snapshot carrying "listening…" is set and the
 * main looper idles, it shows that text.
 */
package app.actions;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.capture2.CaptureSnapshot;
import com.snapback.vr.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListeningCardTest {
    @Test
    public void aSnapshotStateChangeRecomposesTheListeningText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        o0.y0_2<CaptureSnapshot> snapshot = new o0.y0_2<>(new CaptureSnapshot(null, 0, 0, 0, null, null, 4095));
        y1.ComposeView view = new y1.ComposeView(activity, (h6.e_2) (composer, changed) ->
                new ListeningCard(snapshot.getValue(), ColorPalette.textColor).d(y.u_2.INSTANCE, composer, 0));
        activity.setContentView(view);
        assertNotNull(MainActivityTest.findText(view, "off"));

        snapshot.setValue(CaptureSnapshot.copy(snapshot.getValue(), null, null, null, 0L, 0, null, "listening…", null, 3071));
        // Recomposition is posted to the main looper, so without this idle the old text would
        // still be showing.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(MainActivityTest.findText(view, "listening…"));
        // Disposing the view releases its composition.
        view.dispose();
    }
}
