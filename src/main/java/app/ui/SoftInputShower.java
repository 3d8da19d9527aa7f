package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * kind chooses how the InputMethodManager is looked up and which show flag is sent.
 */
public final class SoftInputShower implements Runnable {
    public final int kind;
    public final View view;

    public SoftInputShower(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InputMethodManager imm = this.view.getContext().getSystemService(InputMethodManager.class);
                // Flag 1 is SHOW_IMPLICIT; the default branch passes 0, meaning no flags.
                imm.showSoftInput(this.view, 1);
                return;
            default:
                InputMethodManager imm2 = (InputMethodManager) this.view.getContext()
                        .getSystemService("input_method");
                imm2.showSoftInput(this.view, 0);
                return;
        }
    }
}
