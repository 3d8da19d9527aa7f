// Stand-in for foundation text's key helpers under their obfuscated name: i tells whether a key
// event has a key code.
package d0;

import android.view.KeyEvent;

public final class w0_2 {
    private w0_2() {}

    public static boolean i(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
