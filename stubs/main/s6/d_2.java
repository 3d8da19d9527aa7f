// Stand-in for kotlinx.coroutines.android.HandlerContext under its obfuscated name; the app runs
// on the real one from kotlinx-coroutines-android, this only names its handler for a merged lambda.
package s6;

import android.os.Handler;

public final class d_2 {
    public Handler f;
}
