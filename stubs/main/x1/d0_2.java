// Stand-in for androidx.compose.ui.node.LayoutNode under its obfuscated name. It does not measure
// or draw: each node keeps an Android View that does. A row or column becomes a LinearLayout, a box
// a FrameLayout, and the leaf kinds a TextView, an EditText, a SeekBar, a plain shape (icon) or the
// View of an AndroidView; the
// modifier chain becomes the View's size, margins, padding, background, alpha and click listener.
package x1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import a1.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LayoutNode, which measures, places and draws itself, a node here only mirrors the
 * composed tree into Views: insert, remove and move edit children and child Views together, and
 * attach builds a node's View once its parent has one.
 */
public final class d0_2 {
    public static final int LAYOUT = 0, TEXT = 1, FIELD = 2, SLIDER = 3, ICON = 4, VIEW = 5;
    static final e_2 PROPS = new e_2(4);
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT, MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    public final int kind;
    public Object policy;
    final List<d0_2> children = new ArrayList<>();
    private a1.p_2 modifier = a1.m_2.a;
    private Object[] props;
    private d0_2 parent;
    private View view;
    private boolean updating;
    private r1.TouchInput touch;

    public d0_2(int kind) {
        this.kind = kind;
    }

    /** The root node over an existing view group (a box). */
    public d0_2(ViewGroup root) {
        this(LAYOUT);
        policy = new y.BoxPolicy(a1.b_2.d);
        view = root;
    }

    /** Emits a layout node with this policy and modifier; its children follow, then end(). */
    public static void start(o0.p_2 composer, int key, Object policy, a1.p_2 modifier) {
        composer.W(key);
        composer.Z();
        if (composer.O) {
            composer.l(f_2.b);
        } else {
            composer.i0();
        }
        o0.d_2.Q(f_2.e, policy, composer);
        o0.d_2.Q(f_2.c, modifier, composer);
    }

    public static void end(o0.p_2 composer) {
        composer.q(true);
        composer.q(false);
    }

    /** Emits a leaf node of a kind with its modifier and properties. */
    public static void leaf(o0.p_2 composer, int key, int kind, a1.p_2 modifier, Object... props) {
        composer.W(key);
        composer.Z();
        if (composer.O) {
            composer.l(new n_2(kind));
        } else {
            composer.i0();
        }
        o0.d_2.Q(f_2.c, modifier == null ? a1.m_2.a : modifier, composer);
        o0.d_2.Q(PROPS, props, composer);
        end(composer);
    }

    /** LayoutNode.setModifier. */
    public void X(a1.p_2 modifier) {
        this.modifier = modifier;
        applyModifier();
    }

    void setProps(Object[] props) {
        this.props = props;
        if (view != null) {
            applyProps();
        }
    }

    void insert(int index, d0_2 child) {
        child.parent = this;
        children.add(index, child);
        if (view != null) {
            ((ViewGroup) view).addView(child.attach(view.getContext()), index);
            relayoutChildren();
        }
    }

    void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
            if (view != null) {
                ((ViewGroup) view).removeViewAt(index);
            }
        }
        relayoutChildren();
    }

    void move(int from, int to, int count) {
        int dest = from > to ? to : to - count;
        List<d0_2> moved = new ArrayList<>(children.subList(from, from + count));
        remove(from, count);
        for (int i = 0; i < moved.size(); i++) {
            insert(dest + i, moved.get(i));
        }
    }

    private View attach(Context context) {
        if (view == null) {
            view = create(context);
            if (props != null) {
                applyProps();
            }
            for (d0_2 child : children) {
                ((ViewGroup) view).addView(child.attach(context));
            }
            relayoutChildren();
        }
        return view;
    }

    private void relayoutChildren() {
        for (d0_2 child : children) {
            child.applyModifier();
        }
    }

    private View create(Context context) {
        switch (kind) {
            case TEXT:
                return new TextView(context);
            case FIELD:
                EditText field = new EditText(context);
                // Compose's TextField is multi-line unless singleLine is set, but every FIELD here
                // is single-line.
                field.setSingleLine(true);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!updating) {
                            String text = s.toString();
                            ((h6.c_2) props[1]).h(Boolean.TRUE.equals(props[4]) ? new m2.u_2(text) : text);
                        }
                    }
                });
                return field;
            case SLIDER:
                SeekBar slider = new SeekBar(context);
                // Unlike Compose's continuous Slider, values fall on thousandths of the range:
                // with range 2..4, progress 250 gives 2.5, and applyProps rounds 2.4996 back to
                // progress 250.
                slider.setMax(1000);
                slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        if (!updating) {
                            n6.a_2 range = (n6.a_2) props[2];
                            ((h6.c_2) props[1]).h(range.start + progress / 1000f * (range.endInclusive - range.start));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {}

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                        if (props[3] != null) {
                            ((h6.a_2) props[3]).a();
                        }
                    }
                });
                return slider;
            case ICON:
                return new View(context);
            case VIEW:
                return (View) AndroidView.call(props[0], context);
            default:
                if (policy instanceof y.f0_2) {
                    y.f0_2 line = (y.f0_2) policy;
                    LinearLayout layout = new LinearLayout(context);
                    layout.setOrientation(line.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    if (!line.vertical && line.alignment != null) {
                        layout.setGravity(line.alignment.gravity());
                    }
                    return layout;
                }
                return new FrameLayout(context);
        }
    }

    private void applyProps() {
        // While this is true, the field's text watcher and the slider's progress listener skip
        // their callbacks, so pushing a given value into the View never echoes it back, as Compose
        // also never does.
        updating = true;
        if (kind == TEXT) {
            TextView text = (TextView) view;
            text.setText((String) props[0]);
            styleText(text, (Long) props[1], (Long) props[2], (Long) props[4]);
            text.setTypeface(null, Boolean.TRUE.equals(props[3]) ? Typeface.BOLD : Typeface.NORMAL);
        } else if (kind == FIELD) {
            EditText field = (EditText) view;
            String value = (String) props[0];
            if (!field.getText().toString().equals(value)) {
                field.setText(value);
                field.setSelection(value.length());
            }
            g2.j0 style = (g2.j0) props[2];
            styleText(field, style.color, style.fontSize, style.letterSpacing);
        } else if (kind == SLIDER) {
            SeekBar slider = (SeekBar) view;
            n6.a_2 range = (n6.a_2) props[2];
            slider.setProgress(Math.round(((Float) props[0] - range.start) / (range.endInclusive - range.start) * 1000));
            l0.b0_2 colors = (l0.b0_2) props[4];
            if (colors != null) {
                slider.setThumbTintList(ColorStateList.valueOf(h1.r_2.argb(colors.thumb, 0)));
                slider.setProgressTintList(ColorStateList.valueOf(h1.r_2.argb(colors.activeTrack, 0)));
                slider.setProgressBackgroundTintList(ColorStateList.valueOf(h1.r_2.argb(colors.inactiveTrack, 0)));
            }
        } else if (kind == ICON) {
            applyModifier();
        } else if (kind == VIEW && props[1] != null) {
            AndroidView.call(props[1], view);
        }
        updating = false;
    }

    private static void styleText(TextView text, long color, long fontSize, long letterSpacing) {
        text.setTextColor(h1.r_2.argb(color, text.getCurrentTextColor()));
        float size = Float.intBitsToFloat((int) fontSize);
        if (fontSize != 0L) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // A letter spacing is dropped when fontSize is 0L, though Compose would still apply it;
        // otherwise sp become the ems TextView takes, so 1.6 sp at 16 sp is 0.1.
        if (letterSpacing != 0L && fontSize != 0L) {
            text.setLetterSpacing(Float.intBitsToFloat((int) letterSpacing) / size);
        }
    }

    private void applyModifier() {
        if (view == null || parent == null) {
            return;
        }
        List<Element> elements = new ArrayList<>();
        Element.collect(modifier, elements);
        float density = view.getResources().getDisplayMetrics().density;
        int width = WRAP;
        int height = WRAP;
        float weight = 0;
        int gravity = -1;
        float[] margin = new float[4];
        float[] padding = new float[4];
        boolean inside = false;
        boolean padded = false;
        // Unlike a Compose Icon, which paints its vector, an ICON node is only a patch filled with
        // props[0]'s colour.
        Long background = kind == ICON ? (Long) props[0] : null;
        float corner = kind == ICON ? 999 : 0;
        Object onClick = null;
        boolean clickEnabled = false;
        float alpha = 1;
        h6.c_2 offset = null;
        Object pointer = null;
        // A later element overwrites an earlier one of its kind, unlike Compose, where the outer
        // size wins and every background draws: Modifier.size(10).size(20) is 20 dp here but 10 dp
        // in Compose.
        for (Element element : elements) {
            switch (element.kind) {
                case Element.PADDING:
                    float[] target = inside ? padding : margin;
                    padded |= inside;
                    for (int i = 0; i < 4; i++) {
                        target[i] += element.sizes[i];
                    }
                    break;
                case Element.SIZE:
                    width = Math.round(element.sizes[0] * density);
                    height = Math.round(element.sizes[1] * density);
                    inside = true;
                    break;
                case Element.FILL_WIDTH:
                    width = MATCH;
                    break;
                case Element.FILL_HEIGHT:
                    height = MATCH;
                    break;
                case Element.WEIGHT:
                    weight = element.sizes[0];
                    break;
                case Element.ALIGN:
                    gravity = ((a1.g_2) element.value).gravity();
                    break;
                case Element.CLIP:
                    corner = ((h5.e_2) element.value).cornerDp();
                    inside = true;
                    break;
                case Element.BACKGROUND:
                    background = element.color;
                    inside = true;
                    break;
                case Element.CLICKABLE:
                    onClick = element.value;
                    clickEnabled = element.enabled;
                    inside = true;
                    break;
                case Element.ALPHA:
                    alpha = element.sizes[0];
                    break;
                case Element.OFFSET:
                    offset = (h6.c_2) element.value;
                    break;
                case Element.POINTER:
                    pointer = element.value;
                    break;
                default:
                    break;
            }
        }
        if (kind == ICON && width == WRAP) {
            width = height = Math.round(24 * density);
        }
        ViewGroup.MarginLayoutParams params;
        if (parent.view instanceof LinearLayout) {
            y.f0_2 line = (y.f0_2) parent.policy;
            int index = parent.children.indexOf(this);
            // Compose's SpaceBetween only spreads gaps between children; here every child but the
            // last gets weight 1, so in a row of three the first two stretch over the free width.
            if (line.arrangement instanceof y.f_2 && ((y.f_2) line.arrangement).spaceBetween
                    && index < parent.children.size() - 1 && weight == 0) {
                weight = 1;
            }
            if (index > 0 && line.arrangement != null) {
                margin[line.vertical ? 1 : 0] += line.arrangement.a();
            }
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    weight > 0 && !line.vertical ? 0 : width, weight > 0 && line.vertical ? 0 : height, weight);
            lineParams.gravity = gravity;
            params = lineParams;
        } else {
            FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(width, height);
            boxParams.gravity = gravity != -1 ? gravity
                    : parent.policy instanceof y.BoxPolicy ? ((y.BoxPolicy) parent.policy).alignment.gravity() : -1;
            params = boxParams;
        }
        params.setMarginStart(Math.round(margin[0] * density));
        params.topMargin = Math.round(margin[1] * density);
        params.setMarginEnd(Math.round(margin[2] * density));
        params.bottomMargin = Math.round(margin[3] * density);
        view.setLayoutParams(params);
        if (padded) {
            view.setPaddingRelative(Math.round(padding[0] * density), Math.round(padding[1] * density),
                    Math.round(padding[2] * density), Math.round(padding[3] * density));
        }
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(h1.r_2.argb(background, 0));
            drawable.setCornerRadius(corner * density);
            view.setBackground(drawable);
        }
        Object click = onClick;
        view.setOnClickListener(click == null || !clickEnabled ? null : v -> {
            if (click instanceof h6.a_2) {
                ((h6.a_2) click).a();
            } else {
                ((kotlin.jvm.functions.Function0) click).invoke();
            }
        });
        view.setClickable(click != null && clickEnabled);
        view.setAlpha(alpha);
        if (pointer == null) {
            touch = null;
        } else if (touch == null || touch.block != pointer) {
            touch = new r1.TouchInput(pointer);
        }
        view.setOnTouchListener(touch);
        if (offset != null) {
            // Compose reruns the offset block at each placement and tracks the state it reads;
            // here it runs only with applyModifier, taking x from the packed high 32 bits and y
            // from the low.
            long packed = ((s2.h_2) offset.h((s2.b_2) () -> density)).a;
            view.setTranslationX((int) (packed >> 32));
            view.setTranslationY((int) packed);
        }
    }
}
