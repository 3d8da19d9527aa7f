// Stand-in for a Material text-field end-icon delegate under its obfuscated name: h is the edit
// text, d the icon view.
package k5;

import android.view.View;
import android.widget.TextView;

public class m_2 {
    public TextView h;
    public View d;
}
