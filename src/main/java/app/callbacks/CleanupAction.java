/*
 * Runs one dispose-time action when a() is called. The action is chosen by the kind fixed at
 * construction. Each branch casts target to the type it expects, so a kind paired with a target of
 * another type fails with ClassCastException.
 */
package app.callbacks;

import app.actions.OnboardingState;
import app.capture2.CaptureStateHolder;
import account.ProfileHolder;

import y1.g1_2;
import y1.x2_2;

// Dispose callbacks; kind selects which resource or listener is released.
public final class CleanupAction implements o0.f0_2 {
    /**
     * Read on every call to a(). Values 0 to 9 have their own branches; any other value, including
     * a negative one, takes the default branch.
     */
    public final int kind;
    public final Object target;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0 ->
                    ((a0.u_2) target).d = null;
            case 1 -> ((a0.j0) target).c = null;
            case 2 -> {
                a0.f0_2 owner = (a0.f0_2) target;
                // The count is captured once before the loop, so owner.b() runs exactly that many
                // times even if the calls change what g() returns.
                int count = owner.d.g();
                for (int i = 0; i < count; i++) {
                    owner.b();
                }
            }
            case 3 -> ((h0.k0_2) target).k();
            case 4 -> {
                app.actions.StateSetterCallback listener = (app.actions.StateSetterCallback) target;
                // Kinds 4 and 8 do the same thing, so either kind releases the same stepListeners
                // registration.
                OnboardingState.stepListeners.remove(listener);
            }
            case 5 -> {
                app.actions.SimpleActions listener = (app.actions.SimpleActions) target;
                OnboardingState.activeListeners.remove(listener);
            }
            case 6 -> {
                app.actions.StateEffect listener = (app.actions.StateEffect) target;
                ProfileHolder.listeners.remove(listener);
            }
            case 7 -> {
                app.actions.StateHolder listener = (app.actions.StateHolder) target;
                i6.i.e("listener", listener);
                CaptureStateHolder.listeners.remove(listener);
            }
            case 8 -> {
                app.actions.StateSetterCallback listener = (app.actions.StateSetterCallback) target;
                OnboardingState.stepListeners.remove(listener);
            }
            case 9 -> {
                w2.p_2 view = (w2.p_2) target;
                x2_2 binding = view.f;
                // b is released only when present, but f is cleared either way before the layout
                // request.
                if (binding != null) {
                    binding.e();
                }
                view.f = null;
                view.requestLayout();
                androidx.lifecycle.l0_2.g(view, null);
                // removeViewImmediate detaches the view from the window manager held in q
                // synchronously instead of posting the removal.
                view.q.removeViewImmediate(view);
            }
            // Expects a g1_2 target; a wrong kind with any other target type fails on this cast.
            default ->
                    ((g1_2) target).a.a();
        }
    }
}
