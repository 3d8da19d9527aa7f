/*
 * Pairs a view with a map of captured values and a list of transitions that target it. Equality
 * needs the very same view object plus equal maps; targetedTransitions plays no part in equals or
 * hashCode.
 */
package transition;

import android.view.View;

import app.callbacks.FormatUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final View view;
    public final HashMap<String, Object> values = new HashMap();

    public final ArrayList<Payload> targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) other;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a view hash of 7 and a values hash of 2 give 7*31+2 = 219. A
        // null view throws NullPointerException here.
        return this.view.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a header with the hex hash, then the view, then one indented "key: value" line
        // per map entry.
        String text =  "TransitionValues@";
        text = text + Integer.toHexString(this.hashCode()) + ":\n";
        text = FormatUtils.concat(text + "    view = " + this.view + "\n", "    values:", "");
        for (Object key : this.values.keySet()) {
            text = text + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return text;
    }
}
