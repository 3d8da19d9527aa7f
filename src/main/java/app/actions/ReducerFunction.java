/*
 * Holds a two-argument function whose behaviour is chosen by variant. Variants 0 and 2 draw the
 * recording content and the voice model status with the composer from the first argument. Variant
 * 1 maps a clip to its uri. Variant 3 joins elements into a comma-separated string. Any other
 * value merges an element into an accumulated y5.h_2 value.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;
import clips.ClipInfo;

public final class ReducerFunction implements h6.e_2 {
    public final int variant;

    public ReducerFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    o0.p_2 composer = (o0.p_2) first;
                    // o0.d_2.U(1) is passed as the changed value, and the second argument is not
                    // read in this branch.
                    ClipboardScreensKt.RecordingContent(o0.d_2.U(1), composer);
                    return u5.l_2.a;
                }
            case 1:
                {
                    ClipInfo clip = (ClipInfo) second;
                    i6.i.e("clip", clip);
                    return clip.uri;
                }
            case 2:
                {
                    o0.p_2 composer = (o0.p_2) first;
                    ClipboardScreensKt.showVoiceModelStatus(o0.d_2.U(1), composer);
                    return u5.l_2.a;
                }
            case 3:
                {
                    String acc = (String) first;
                    y5.f_2 element = (y5.f_2) second;
                    i6.i.e("acc", acc);
                    i6.i.e("element", element);
                    // The first element gets no separator. An empty acc with element X gives "X",
                    // and then acc "X" with element Y gives "X, Y".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            default:
                {
                    y5.h_2 acc = (y5.h_2) first;
                    y5.f_2 element = (y5.f_2) second;
                    y5.h_2 combined = element;
                    i6.i.e("acc", acc);
                    i6.i.e("element", combined);
                    // rest is acc after l with the element's key. When rest equals y5.i.d, the
                    // element is returned alone.
                    y5.h_2 rest = acc.l(element.getKey());
                    y5.i empty = y5.i.d;
                    if (rest != empty) {
                        // keep the interceptor as the outermost element
                        y5.d_2 key = y5.d_2.d;
                        y5.e_2 interceptor = (y5.e_2) rest.w(key);
                        if (interceptor == null) {
                            // Nothing is found under y5.d_2.d in rest, so the result pairs element
                            // with all of rest.
                            combined = new y5.b_2(element, rest);
                        } else {
                            y5.h_2 left = rest.l(key);
                            // If the y5.d_2.d entry was all that rest held, the pair is
                            // interceptor then element. Otherwise element sits between interceptor
                            // and left, which is rest without that entry.
                            if (left == empty) {
                                combined = new y5.b_2(interceptor, combined);
                            } else {
                                combined = new y5.b_2(interceptor, new y5.b_2(element, left));
                            }
                        }
                    }
                    return combined;
                }
        }
    }

    /**
     * changed is ignored, so this behaves like the one-argument constructor.
     */
    public ReducerFunction(int changed, int variant) {
        this.variant = variant;
    }
}
