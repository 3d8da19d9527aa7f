/*
 * Holds the bodies of many one-argument callbacks behind the single method h. The constructor
 * fixes a kind, a receiver and an argument; h casts input, receiver and argument to whatever the
 * selected case needs. Kinds 0, 14, 16 and 18 change a collection now and return a DeferredAction
 * that undoes the change at disposal; kind 17 only returns one. Other kinds handle back and D-pad
 * keys, build a four-item text menu, clean up on completion, place or draw content, and turn
 * pointer samples into fling velocity. Key cases return a Boolean, kinds 13 and 15 return objects,
 * and the rest return u5.l_2.a.
 */
package app.callbacks;

import android.content.ClipDescription;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import o0.i2_2;
import o0.o1_2;
import o0.s1_2;

import v.h1_2;
import v.v1_2;

import y1.c2_2;
import y1.e1_2;
import y1.f1_2;
import y1.g2_2;

/** Single-argument callbacks grouped into one class; kind selects the body that runs. */
public final class DispatchLambda extends i6.j_2 implements h6.c_2 {

    /**
     * Values 0 to 28 have cases; any other value runs the default body.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object h(Object input) {
        switch (kind) {
            case 0: {
                o0.g0_2 disposable = (o0.g0_2) input;
                a0.u0_2 holder = (a0.u0_2) receiver;
                // The disposable input is unused. The argument leaves holder.c now and is restored
                // by DeferredAction kind 0 when that step runs.
                holder.c.remove(argument);
                return new DeferredAction(holder, 0, argument);
            }
            case 1: {
                m2.u_2 value = (m2.u_2) input;
                if (!i6.i.a((m2.u_2) receiver, value)) {
                    ((h6.c_2) argument).h(value);
                }
                return u5.l_2.a;
            }
            case 2: {
                boolean handled = false;

                KeyEvent keyEvent = ((p1.b_2) input).a;
                // The back key is consumed only when the receiver reports Selection and p1.c_2.M
                // gives 1. In that case e(null) is called on the argument and true is returned;
                // every other event returns false.
                if (((d0.z0_2) receiver).a() == d0.p0_2.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && p1.c_2.M(keyEvent) == 1) {
                    ((h0.k0_2) argument).e(null);
                    handled = true;
                }

                return handled;
            }
            case 3: {
                boolean handled = false;

                KeyEvent keyEvent = ((p1.b_2) input).a;
                f1.h_2 focusManager = (f1.h_2) receiver;
                InputDevice device = keyEvent.getDevice();
                // Only non-virtual D-pad devices qualify, and events from the keyboard source are
                // left unhandled.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual() && p1.c_2.M(keyEvent) == 2 && keyEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
                    // Up, down, left and right pass the codes 5, 6, 3 and 4 to d on the focus
                    // manager. The result of d becomes the returned value.
                    if (d0.w0_2.i(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b_2) focusManager).d(5);
                    } else if (d0.w0_2.i(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b_2) focusManager).d(6);
                    } else if (d0.w0_2.i(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b_2) focusManager).d(3);
                    } else if (d0.w0_2.i(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        handled = ((androidx.compose.ui.focus.b_2) focusManager).d(4);
                    } else if (d0.w0_2.i(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        // Center moves no focus. It calls b() on the argument's c when c is set,
                        // and reports the key handled even when c is null.
                        c2_2 focusRequester = ((d0.z0_2) argument).c;
                        if (focusRequester != null) {
                            ((f1_2) focusRequester).b();
                        }
                        handled = true;
                    }
                }

                // Keys other than the five D-pad codes, and events failing the device check,
                // return false.
                return handled;
            }
            case 4: {
                r1.q_2 event = (r1.q_2) input;
                a4.a_2 listener = (a4.a_2) receiver;
                long downTimeMillis = event.c;
                g2.d0_2 handler = (g2.d0_2) argument;
                h0.k0_2 state = (h0.k0_2) listener.d;

                d0.z0_2 focusedField;
                // Short-circuit order matters here. focusedField is assigned only after h() is
                // true and j().a.d is non-empty, and d() is checked only when that field is
                // non-null.
                boolean longPressed = state.h() && state.j().a.d.length() != 0 && (focusedField = state.d) != null && focusedField.d() != null;
                if (longPressed) {
                    listener.r(state.j(), downTimeMillis, false, handler);
                }

                if (longPressed) {
                    // The event is consumed only under the same condition, and only after
                    // listener.r has run with the down time.
                    event.a();
                }

                return u5.l_2.a;
            }
            case 5: {
                u.e_2 menu = (u.e_2) input;
                h0.k0_2 delegate = (h0.k0_2) receiver;
                o0.f1_2 editableState = delegate.j;
                // isEmpty comes from g2.i0.b on j().b. Items 1 and 2 need it false, and item 1
                // also needs editableState to be true.
                boolean isEmpty = g2.i0.b(delegate.j().b);
                u.j_2 callbacks = (u.j_2) argument;
                u.e_2.b(menu, new d0.o_2(1), (!isEmpty && ((Boolean) editableState.getValue()).booleanValue()), new h0.n0_2(callbacks , delegate, 0));
                u.e_2.b(menu, new d0.o_2(2), !isEmpty, new h0.n0_2(callbacks , delegate, 1));
                boolean canPaste = false;
                if (((Boolean) editableState.getValue()).booleanValue()) {
                    y1.a1_2 clipboardManager = delegate.f;
                    if (clipboardManager != null) {
                        ClipDescription primaryClipDescription = ((y1.h_2) clipboardManager).a.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false;
                    }
                }

                u.e_2.b(menu, new d0.o_2(3), canPaste, new h0.n0_2(callbacks , delegate, 2));
                // Item 4 is enabled when g2.i0.c of j().b differs from the length of j().a.d. Each
                // of the four items gets an h0.n0_2 holding callbacks, delegate and an index from
                // 0 to 3.
                u.e_2.b(menu, new d0.o_2(4),  g2.i0.c(delegate.j().b) != delegate.j().a.d.length(), new h0.n0_2(callbacks , delegate, 3));
                return u5.l_2.a;
            }
            case 6: {
                // Kinds 6 and 7 make the same call and differ only in which argument field
                // supplies the fourth value.
                v1.m0_2.h((v1.m0_2) input, (v1.n0_2) receiver, 0, 0, ((h1.n_2) argument).q, 4);
                return u5.l_2.a;
            }
            case 7: {
                v1.m0_2.h((v1.m0_2) input, (v1.n0_2) receiver, 0, 0, ((h1.m0_2) argument).B, 4);
                return u5.l_2.a;
            }
            case 8: {
                Throwable throwable = (Throwable) input;
                o0.g_2 state = (o0.g_2) receiver;
                o0.f_2 callback = (o0.f_2) argument;
                // Removal and the reset of i_2 happen under the lock on state.e. i_2 is set to 0
                // only when g becomes empty; the throwable is ignored.
                synchronized (state.e) {
                    state.g.remove(callback);
                    if (state.g.isEmpty()) {
                        state.i_2.set(0);
                    }
                }

                return u5.l_2.a;
            }
            case 9: {
                Throwable throwable = (Throwable) input;
                o0.p0_2 pool = (o0.p0_2) receiver;
                r6.h_2 request = (r6.h_2) argument;
                synchronized (pool.a) {
                    pool.b.remove(request);
                }

                return u5.l_2.a;
            }
            case 10: {
                Throwable throwable = (Throwable) input;
                s1_2 state = (s1_2) receiver;
                Throwable exception = (Throwable) argument;
                synchronized (state.b) {
                    // A CancellationException is dropped, so it is never attached. Any other
                    // non-null throwable is attached to exception through l6.f_2.N before
                    // exception is stored in state.d.
                    if (exception != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }

                            if (throwable != null) {
                                l6.f_2.N(exception, throwable);
                            }
                        }

                    } else {
                        exception = null;
                    }

                    state.d = exception;
                    u6.f0_2 tokenSink = state.r;
                    // getClass() throws NullPointerException when r is null, before h records
                    // ShutDown.
                    tokenSink.getClass();
                    tokenSink.h(null, o1_2.ShutDown);
                }

                return u5.l_2.a;
            }
            case 11:
                o0.u_2 recomposer = (o0.u_2) receiver;
                recomposer.w(input);
                p.d0_2 callback = (p.d0_2) argument;
                // The callback is optional; with null, only recomposer.w receives the input.
                if (callback != null) {
                    callback.a(input);
                }

                return u5.l_2.a;
            case 12:
                v1.m0_2 placementScope = (v1.m0_2) input;
                v1.n0_2 placeable = (v1.n0_2) receiver;
                float scale = ((r.w) argument).c.g();
                placementScope.getClass();
                long zero = m.c_2.e(0, 0);
                v1.m0_2.a(placementScope, placeable);
                // The placeable is placed at offset zero combined with its h through s2.h_2.c. The
                // scale is read from the argument at placement time.
                placeable.a0(s2.h_2.c(zero, placeable.h), scale, null);
                return u5.l_2.a;
            case 13: {
                s.v0_2 state = (s.v0_2) input;
                p.z_2 animations = ((r.m_2) receiver).c;
                i2_2 start = (i2_2) animations.e(state.a());
                // A missing animation entry counts as 0 for either end. For example, no entry for
                // state.a() and an end value of 40 build the spec from (0, 40).
                long startValue = start != null ? ((s2.j_2) start.getValue()).a : 0L;
                long endValue = 0L;

                i2_2 end = (i2_2) animations.e(state.c());
                if (end != null) {
                    endValue = ((s2.j_2) end.getValue()).a;
                }

                r.n0_2 resizeData = (r.n0_2) ((r.l_2) argument).b.getValue();
                if (resizeData != null) {
                    s.y_2 spec = (s.y_2) resizeData.a.f(new s2.j_2(startValue), new s2.j_2(endValue));
                    if (spec != null) {
                        return spec;
                    }
                }
                // Reached when resize data is null or its f returns null.
                return s.d_2.f(7, null);
            }
            case 14: {
                o0.g0_2 disposable = (o0.g0_2) input;
                s.f0_2 inbox = (s.f0_2) receiver;
                s.d0_2 item = (s.d0_2) argument;
                inbox.a.b(item);
                inbox.b.setValue(true);
                // Pairs with DeferredAction kind 1, which calls inbox.a.m(item) at disposal.
                // inbox.b stays true.
                return new DeferredAction(inbox, 1, item);
            }
            case 15: {
                o0.g0_2 disposable = (o0.g0_2) input;
                w6.d_2 scope = (w6.d_2) receiver;
                s.a1_2 self = (s.a1_2) argument;
                // Starts k0.t_2 on scope through r6.z_2.o and returns an s.z0_2 rather than a
                // DeferredAction.
                r6.z_2.o(scope, null, new k0.t_2(self, null), 1);
                return new s.z0_2();
            }
            case 16: {
                o0.g0_2 disposable = (o0.g0_2) input;
                s.a1_2 list = (s.a1_2) receiver;
                s.a1_2 item = (s.a1_2) argument;
                list.j.add(item);
                return new DeferredAction(list, 2, item);
            }
            case 17: {
                o0.g0_2 disposable = (o0.g0_2) input;
                s.a1_2 list = (s.a1_2) receiver;
                s.u0_2 wrapper = (s.u0_2) argument;
                // Nothing is registered now; kind 3 reads the wrapper's value only at disposal.
                return new DeferredAction(list, 3, wrapper);
            }
            case 18: {
                o0.g0_2 disposable = (o0.g0_2) input;
                s.a1_2 list = (s.a1_2) receiver;
                s.x0_2 item = (s.x0_2) argument;
                list.i_2.add(item);
                return new DeferredAction(list, 4, item);
            }
            case 19: {
                int index = ((Number) input).intValue();
                // input indexes into argument. An index outside the list makes ArrayList.get throw
                // IndexOutOfBoundsException.
                return ((app.actions.ReducerFunction) receiver).f(index, ((ArrayList) argument).get(index));
            }
            case 20: {
                Throwable throwable = (Throwable) input;
                ((s6.d_2) receiver).f.removeCallbacks((l.h_2) argument);
                return u5.l_2.a;
            }
            case 21: {
                x1.f0_2 drawScope = (x1.f0_2) input;
                drawScope.a();
                // Kinds 21 and 22 both call drawScope.a() first and pass 0.0F, null and 60. They
                // differ only in where the second value comes from.
                j1.d_2.j(drawScope, ((h1.b0_2) receiver).a, (h1.g0_2) argument, 0.0F, null, 60);
                return u5.l_2.a;
            }
            case 22: {
                x1.f0_2 drawScope = (x1.f0_2) input;
                drawScope.a();
                j1.d_2.j(drawScope, (h1.i) receiver, (h1.g0_2) argument, 0.0F, null, 60);
                return u5.l_2.a;
            }
            case 23: {
                Throwable throwable = (Throwable) input;
                ((x.i) receiver).b((x.h_2) argument);
                return u5.l_2.a;
            }
            case 24: {
                Throwable throwable = (Throwable) input;
                ((a0.j_2) receiver).a.m((v.h_2) argument);
                return u5.l_2.a;
            }
            case 25: {
                r1.q_2 event = (r1.q_2) input;
                s1.c_2 calculator = (s1.c_2) receiver;
                m.c_2.j(calculator, event);
                v.f0_2 state = (v.f0_2) argument;
                float maxFlingVelocityPx = ((g2_2) x1.i.g(state, e1_2.q)).a();
                long maximumVelocity = m.c_2.f(maxFlingVelocityPx, maxFlingVelocityPx);
                // The same maximum is used for both axes. A value of 0 or below takes the else
                // branch, which never returns normally.
                if (s2.o_2.b(maximumVelocity) > 0.0F && s2.o_2.c(maximumVelocity) > 0.0F) {
                    long velocityEstimate;

                    s1.b_2 xTracker = calculator.a;
                    s1.b_2 yTracker = calculator.b;
                    float velocityX = xTracker.b(s2.o_2.b(maximumVelocity));
                    float velocityY = yTracker.b(s2.o_2.c(maximumVelocity));
                    velocityEstimate = m.c_2.f(velocityX, velocityY);
                    // Clear both trackers' samples once the estimate is taken.
                    s1.a_2[] xSamples = (s1.a_2[]) xTracker.c;
                    v5.j_2.K0(xSamples, 0, xSamples.length);
                    xTracker.b = 0;
                    s1.a_2[] ySamples = (s1.a_2[]) yTracker.c;
                    v5.j_2.K0(ySamples, 0, ySamples.length);
                    yTracker.b = 0;
                    calculator.c = 0L;
                    t6.u_2 channel = state.w;
                    if (channel != null) {
                        // NaN components become 0 before sending, so an estimate of (NaN, 250) is
                        // sent as (0, 250). When state.w is null nothing is sent, but the trackers
                        // are already cleared.
                        float x = Float.isNaN(s2.o_2.b(velocityEstimate)) ? 0.0F : s2.o_2.b(velocityEstimate);
                        float y = Float.isNaN(s2.o_2.c(velocityEstimate)) ? 0.0F : s2.o_2.c(velocityEstimate);
                        long scaledVelocity = m.c_2.f(x, y);
                        channel.t(new v.q_2(scaledVelocity));
                    }

                    return u5.l_2.a;
                } else {
                    m.c_2.W("maximumVelocity should be a positive value. You specified=" + s2.o_2.g(maximumVelocity));
                    throw null;
                }
            }
            case 26: {
                v.o_2 change = (v.o_2) input;
                l0.u0_2 controller = (l0.u0_2) receiver;
                v.j0 state = (v.j0) argument;
                // The factor is -1 when state.F is set and 1 otherwise. The vertical or horizontal
                // component is then chosen by orientation.
                long delta = g1.c_2.i(change.a, state.F ? -1.0F : 1.0F);
                v.l0_2 orientation = state.B;
                float pixels = orientation == v.l0_2.Vertical ? g1.c_2.e(delta) : g1.c_2.d(delta);
                controller.a.a(pixels);
                return u5.l_2.a;
            }
            case 27: {
                v.o_2 change = (v.o_2) input;
                v.f1_2 scroller = (v.f1_2) receiver;
                h1_2 controller = (h1_2) argument;
                long delta;

                if (controller.d == v.l0_2.Horizontal) {
                    delta = g1.c_2.a(change.a, 0.0F, 1);
                } else {
                    delta = g1.c_2.a(change.a, 0.0F, 2);
                }

                h1_2 scrollable = scroller.a;
                // g is set to 1 before either path reads it.
                scrollable.g = 1;
                t.a1_2 flingBehavior = scrollable.b;
                // The fling behavior is used only when it exists and scrollable.a reports c() or
                // a(); otherwise h1_2.a scrolls using scrollable.h.
                if (flingBehavior != null && (scrollable.a.c() || scrollable.a.a())) {
                    flingBehavior.e(delta, scrollable.g, scrollable.j);
                } else {
                    h1_2.a(scrollable, scrollable.h, delta, 1);
                }

                return u5.l_2.a;
            }
            case 28: {
                ((Number) input).longValue();
                v1_2 view = (v1_2) receiver;
                float pending = view.e;
                // The value is zeroed before the callback runs, so a reentrant call sees 0 and the
                // same amount is not delivered twice. The long input is read but otherwise unused.
                view.e = 0.0F;
                ((h6.c_2) argument).h(pending);
                return u5.l_2.a;
            }
            default: {
                a1.p_2 point = (a1.p_2) input;
                ((x1.d0_2) receiver).X(point.i((a1.p_2) argument));
                return u5.l_2.a;
            }
        }
    }
}
