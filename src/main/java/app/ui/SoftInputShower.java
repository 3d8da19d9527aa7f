/*
 * Runnable that asks the input method service to show the on-screen keyboard for one view, so the
 * request can be posted to run later.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputShower implements Runnable {
    public final int kind;
    public final View view;

    public SoftInputShower(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // kind 0 fetches the service by class and asks for an implicit show. Any other value
        // fetches it by its context name, casts it, and passes flags 0.
        switch (kind) {
            case 0:
                InputMethodManager inputMethods = this.view.getContext().getSystemService(InputMethodManager.class);
                // The default branch passes 0, meaning no flags.
                inputMethods.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                InputMethodManager inputMethodsByName = (InputMethodManager) this.view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodsByName.showSoftInput(this.view, 0);
                return;
        }
    }
}
