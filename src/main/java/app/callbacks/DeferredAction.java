/*
 * Reverses a registration when a() runs, using the target and argument saved at construction.
 * DispatchLambda creates these pairs. Its kind 0 removes from a collection and kind 0 here adds
 * the item back. Its kinds 14, 16 and 18 add items that kinds 1, 2 and 4 here take away. Unlike
 * CleanupAction, the constructor takes target before kind.
 */
package app.callbacks;

import android.content.Context;

// Dispose step returned from an effect registration; kind selects which one runs.
public final class DeferredAction implements o0.f0_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        switch (kind) {
            // Puts back the entry that DispatchLambda kind 0 removed from the same holder.c.
            case 0 -> ((a0.u0_2) target).c.add(argument);
            case 1 -> {
                s.f0_2 holder = (s.f0_2) target;
                s.d0_2 item = (s.d0_2) argument;
                holder.a.m(item);
            }
            case 2 -> {
                s.a1_2 list = (s.a1_2) target;
                s.a1_2 item = (s.a1_2) argument;
                list.j.remove(item);
            }
            case 3 -> {
                s.a1_2 list = (s.a1_2) target;
                // The value is looked up only at disposal time, not at registration. A null value
                // means nothing is removed.
                s.t0_2 value = (s.t0_2) ((s.u0_2) argument).b.getValue();
                if (value != null) {
                    s.x0_2 item = value.d;
                    list.i_2.remove(item);
                }
            }
            case 4 -> {
                s.a1_2 list = (s.a1_2) target;
                s.x0_2 item = (s.x0_2) argument;
                list.i_2.remove(item);
            }
            // Kinds 5 and 7 run the identical removal with a b.f_2 argument. Kind 6 differs only
            // in expecting a k4.c_2.
            case 5 -> ((androidx.lifecycle.t_2) target).d().f((b.f_2) argument);
            case 6 -> ((androidx.lifecycle.t_2) target).d().f((k4.c_2) argument);
            case 7 -> ((androidx.lifecycle.t_2) target).d().f((b.f_2) argument);
            // The unregister goes through getApplicationContext(). Kind 8 and the default differ
            // only in the callback type cast.
            case 8 -> ((Context) target).getApplicationContext().unregisterComponentCallbacks((y1.n0_2) argument);
            default -> ((Context) target).getApplicationContext().unregisterComponentCallbacks((y1.o0_2) argument);
        }
    }
}
