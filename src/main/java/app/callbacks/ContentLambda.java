/*
 * Dispatches a two-argument call to one of fifteen behaviors chosen by kind, each casting the
 * captured first and second objects to the types that behavior needs. Most branches take a
 * composer and an int flags word and return u5.l_2.a. Branch 1 wraps a v1.v0_2 scope in a
 * ScopeWrapper and forwards it to the callback held in second. Branch 10 passes a position to an
 * optional listener, and the default branch turns width constraints into four column sizes and
 * offsets. The first three constructors store kind as given or fix it to 9, while the last fixes
 * it to 14, and a capture of the wrong type fails with ClassCastException only when f runs.
 */
package app.callbacks;

import java.util.ArrayList;

import o0.j1_2;

import x1.f1_2;

public final class ContentLambda extends i6.j_2 implements h6.e_2 {
    /**
     * Values 0 to 13 select an explicit case. Any other value, including the 14 set by the last
     * constructor, runs the default column-size branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first argument is never read. Every constructor passes 2 to the superclass.
     */
    public ContentLambda(int unused, int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object input, Object extra) {
        switch (kind) {
            case 0:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    int flags = ((Number) extra).intValue();
                    ContentFactory factory = (ContentFactory) first;
                    // slot.index caches where key was last found in the group, so the common case
                    // avoids a lookup by key.
                    SlotRecord slot = (SlotRecord) this.second;
                    Object key = slot.key;
                    if ((flags & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        z.j_2 group = (z.j_2) factory.groupProvider.a();
                        int slotIndex = slot.index;
                        // The cached index is reused only if it is below group.c() and group.d at
                        // that index still equals key; otherwise the key is searched for. For
                        // example, with slot.index 5 and a group of 3 entries that holds the key
                        // at 2, slot.index becomes 2. A failed search (-1) leaves slot.index
                        // unchanged, so the next call starts from the old index again.
                        if (slotIndex >= group.c() || !group.d(slotIndex).equals(key)) {
                            slotIndex = group.c.a(key);
                            if (slotIndex != -1) {
                                slot.index = slotIndex;
                            }
                        }
                        boolean found;
                        if (slotIndex != -1) {
                            found = true;
                        } else {
                            found = false;
                        }
                        // found goes to composer.Y and composer.g before branching, and the group
                        // opened by W(-869707859) is closed by the q(false) after the if,
                        // whichever way it goes.
                        composer.Y(found);
                        boolean skip = composer.g(found);
                        composer.W(-869707859);
                        if (found) {
                            composer.W(-2120167269);
                            // Content for the slot is produced only when the key still has a
                            // position; otherwise composer.n receives the result of g.
                            k6.a_2.i(group, factory.stateHolder, slotIndex, key, composer, 0);
                            composer.q(false);
                        } else {
                            composer.n(skip);
                        }
                        composer.q(false);
                        composer.v();
                        // The EffectLambda is stored through composer.f0 and rebuilt only when
                        // composer.h(slot) is true or the stored value is o0.l_2.a. Otherwise the
                        // earlier instance is passed with key to o0.d_2.c.
                        boolean changedSlot = composer.h(slot);
                        Object cached = composer.M();
                        if (changedSlot || cached == o0.l_2.a) {
                            cached = new EffectLambda(0, slot);
                            composer.f0(cached);
                        }
                        o0.d_2.c(key, (h6.c_2) cached, composer);
                    }
                    return u5.l_2.a;
                }
            case 1:
                {
                    v1.v0_2 scope = (v1.v0_2) input;
                    // The long is unpacked from field a and rewrapped in a new s2.a_2 for the
                    // forwarded call.
                    long constraints = ((s2.a_2) extra).a;
                    ScopeWrapper wrapper = new ScopeWrapper((ContentFactory) first, scope);
                    return (v1.g0_2) ((h6.e_2) this.second).f(wrapper, new s2.a_2(constraints));
                }
            case 2:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    int flags = ((Number) extra).intValue();
                    WrappedStateHolder holder = (WrappedStateHolder) first;
                    if ((flags & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.W(-796080049);
                        // The state object gets its c field from composer.k(x0.l_2.a) before it is
                        // published into holder.wrappedHolder. That holder's c and e throw while
                        // wrappedHolder is null, so this store has to come before second.d runs
                        // with holder.
                        x0.g_2 state = (x0.g_2) m.c_2.Q(new Object[0], x0.g_2.d, x0.h_2.f, composer, 3072, 4);
                        state.c = (x0.j_2) composer.k(x0.l_2.a);
                        composer.q(false);
                        holder.wrappedHolder.setValue(state);
                        ((w0.a_2) this.second).d(holder, composer, 0);
                    }
                    return u5.l_2.a;
                }
            case 3:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    // Cases 3, 5, 6, 7, 8 and 13 only unbox flags, which throws
                    // NullPointerException if extra is null. They forward first and second with a
                    // fixed flags word built by o0.d_2.U from a constant.
                    k6.a_2.f((a1.p_2) first, (w0.a_2) this.second, composer, o0.d_2.U(49));
                    return u5.l_2.a;
                }
            case 4:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    if ((((Number) extra).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // first is only tested against null here: non-null selects l0.s_2.c as the
                        // padding argument, and null selects 0.
                        a1.p_2 modifier = androidx.compose.foundation.layout.a_2.g(y.g0_2.a(),
                                (h6.e_2) first != null ? l0.s_2.c : 0, 0.0F, 0, 0.0F, 10);
                        w0.a_2 content = (w0.a_2) this.second;
                        v1.f0_2 measurePolicy = y.n_2.e(a1.b_2.d, false);
                        int hash = composer.P;
                        j1_2 localMap = composer.m();
                        a1.p_2 composed = a1.a_2.c(modifier, composer);
                        x1.g_2.c.getClass();
                        x1.n_2 constructor = x1.f_2.b;
                        // Node emission runs Z, then l(constructor) when composer.O is true or
                        // i0() otherwise, then sets measure policy, locals and hash, then the
                        // modifier, then runs content, and closes with q(true). Case 12 repeats
                        // this order.
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
                        o0.d_2.Q(x1.f_2.d, localMap, composer);
                        x1.e_2 setter = x1.f_2.f;
                        // The hash is written when composer.O is true or when the stored value
                        // differs from hash according to i6.i.a.
                        if (composer.O || !i6.i.a(composer.M(), hash)) {
                            FormatUtils.updateHash(hash, composer, hash, setter);
                        }
                        o0.d_2.Q(x1.f_2.c, composed, composer);
                        content.f(composer, 0);
                        composer.q(true);
                    }
                    return u5.l_2.a;
                }
            case 5:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    l0.b1_2.a((g2.j0) first, (w0.a_2) this.second, composer, o0.d_2.U(49));
                    return u5.l_2.a;
                }
            case 6:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    a1.p_2 modifier = (a1.p_2) first;
                    h6.c_2 callback = (h6.c_2) this.second;
                    m1.u_2.a(o0.d_2.U(1), modifier, callback, composer);
                    return u5.l_2.a;
                }
            case 7:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    ((u.e_2) first).a((u.a_2) this.second, composer, o0.d_2.U(1));
                    return u5.l_2.a;
                }
            case 8:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    u.m_2.a((u.a_2) first, (w0.a_2) this.second, composer, o0.d_2.U(385));
                    return u5.l_2.a;
                }
            case 9:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    if ((((Number) extra).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        u.a_2 target = (u.a_2) first;
                        // Wraps second and target in an h0.z_2 held under key 1156688164 and calls
                        // the same u.m_2.a as case 8, with flags 384.
                        u.m_2.a(target, w0.f_2.b(1156688164, new h0.z_2((DispatchLambda) this.second, 3, target), composer), composer, 384);
                    }
                    return u5.l_2.a;
                }
            case 10:
                {
                    r1.q_2 scope = (r1.q_2) input;
                    long position = ((g1.c_2) extra).a_3;
                    // m.c_2.j runs before the listener is notified. The listener in second.w may
                    // be null, in which case the position is dropped.
                    m.c_2.j((s1.c_2) first, scope);
                    t6.u_2 listener = ((v.f0_2) this.second).w;
                    if (listener != null) {
                        listener.t(new v.o_2(position));
                    }
                    return u5.l_2.a;
                }
            case 11:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    if ((((Number) extra).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Unboxing throws NullPointerException if the stored value is null, and
                        // action runs only when the value is true.
                        Boolean value = (Boolean) ((v1.t_2) first).f.getValue();
                        boolean booleanValue = value;
                        h6.e_2 action = (h6.e_2) this.second;
                        composer.Y(value);
                        boolean skip = composer.g(booleanValue);
                        composer.W(-869707859);
                        if (booleanValue) {
                            action.f(composer, 0);
                        } else {
                            composer.n(skip);
                        }
                        composer.q(false);
                        composer.v();
                    }
                    return u5.l_2.a;
                }
            case 12:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    int flags = ((Number) extra).intValue();
                    w2.p_2 measurable = (w2.p_2) first;
                    if ((flags & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        w2.e_2 mode = w2.e_2.h;
                        a1.p_2 modifier = e2.j_2.a(a1.m_2.a, false, mode);
                        // Like case 0, the w2.f_2 callback is cached and rebuilt only when
                        // measurable changes or nothing usable is stored.
                        boolean changedProbe = composer.h(measurable);
                        Object callback = composer.M();
                        if (changedProbe || callback == o0.l_2.a) {
                            callback = new w2.f_2(measurable, 1);
                            composer.f0(callback);
                        }
                        a1.p_2 positioned = p1.c_2.i(androidx.compose.ui.layout.a_2.d(modifier, (h6.c_2) callback),
                                measurable.getCanCalculatePosition() ? 1.0F : 0.0F);
                        w0.a_2 content = w0.f_2.b(606497925, new l0.c_2((o0.y0_2) this.second, 1), composer);
                        int hash = composer.P;
                        j1_2 localMap = composer.m();
                        a1.p_2 composed = a1.a_2.c(positioned, composer);
                        x1.g_2.c.getClass();
                        x1.n_2 constructor = x1.f_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        o0.d_2.Q(x1.f_2.e, w2.i.a, composer);
                        o0.d_2.Q(x1.f_2.d, localMap, composer);
                        x1.e_2 setter = x1.f_2.f;
                        if (composer.O || !i6.i.a(composer.M(), hash)) {
                            FormatUtils.updateHash(hash, composer, hash, setter);
                        }
                        o0.d_2.Q(x1.f_2.c, composed, composer);
                        // content runs with flags 6 here, while case 4 passes 0.
                        content.f(composer, 6);
                        composer.q(true);
                    }
                    return u5.l_2.a;
                }
            case 13:
                {
                    o0.p_2 composer = (o0.p_2) input;
                    ((Number) extra).intValue();
                    y1.p0_2.a((y1.w) first, (h6.e_2) this.second, composer, o0.d_2.U(1));
                    return u5.l_2.a;
                }
            default:
                {
                    s2.b_2 density = (s2.b_2) input;
                    long constraints = ((s2.a_2) extra).a;
                    y.a0_2 provider = (y.a0_2) first;
                    // An unbounded width, signalled by h(constraints) equal to Integer.MAX_VALUE,
                    // cannot be split into columns and is rejected.
                    if (s2.a_2.h(constraints) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                    }
                    // Padding and arrangement are both computed for a left-to-right direction
                    // only.
                    s2.k_2 direction = s2.k_2.Ltr;
                    float startPadding = provider.a(direction);
                    // endEdge is the sum of provider.a and provider.b. It is converted to pixels
                    // by density.I and subtracted from the maximum width.
                    float endEdge = provider.b(direction) + startPadding;
                    int availableWidth = s2.a_2.h(constraints) - density.I(endEdge);
                    y.e_2 spanLayout = (y.e_2) this.second;
                    // Splits the width left after three gaps into four columns, spreading the remainder.
                    int remaining = availableWidth - density.I(spanLayout.a()) * 3;
                    // For example, 1003 px with a 10 px gap gives remaining 973, base 243 and
                    // remainder 1, so the sizes are 244, 243, 243, 243. When remaining is
                    // negative, Java's % makes remainder zero or negative, so no column gets an extra
                    // pixel.
                    int baseSize = remaining / 4;
                    int remainder = remaining % 4;
                    ArrayList sizeList = new ArrayList<>(4);
                    for (int index = 0; index < 4; index++) {
                        sizeList.add(Integer.valueOf((index < remainder ? 1 : 0) + baseSize));
                    }
                    int[] sizes = v5.k_2.q0(sizeList);
                    // offsets starts as all zeros and is handed with sizes and availableWidth to
                    // spanLayout.c. The returned f1_2 pairs the two arrays.
                    int[] offsets = new int[sizes.length];
                    spanLayout.c(density, availableWidth, sizes, direction, offsets);
                    return new f1_2(sizes, offsets);
                }
        }
    }

    /**
     * Same fields as the first constructor, with kind between the two captures.
     */
    public ContentLambda(Object first, int kind, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ContentLambda(u.a_2 target, DispatchLambda dispatch) {
        super(2);
        this.kind = 9;
        this.first = target;
        this.second = dispatch;
    }

    /**
     * The z.b_2 argument is not stored. Kind 14 routes calls to the default column-size branch.
     */
    public ContentLambda(y.a0_2 provider, z.b_2 ignored, y.e_2 spanLayout) {
        super(2);
        this.kind = 14;
        this.first = provider;
        this.second = spanLayout;
    }
}
