package app.capture2;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class AspectRatioProvider implements Function0 {
    public final int kind;
    public final Object value;

    public AspectRatioProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        // Kind 0 computes scale factors, kind 1 returns the value as is, and any other kind reads
        // a State.
        switch (this.kind) {
            case 0: {
                // Scale factors that fit the source aspect ratio inside the output.
                EglRenderer eglRenderer = (EglRenderer) value;
                // The casts avoid integer division. A 1920x1080 source (1.78) in a 1080x1080
                // output (1.0) gives {0.5625, 1.0}. A zero height yields an infinite ratio, not an
                // exception.
                float sourceRatio = (float) eglRenderer.width / eglRenderer.height;
                float outputRatio = (float) eglRenderer.outWidth / eglRenderer.outHeight;
                if (sourceRatio > outputRatio) {
                    return new float[]{outputRatio / sourceRatio, 1.0f};
                }
                return new float[]{1.0f, sourceRatio / outputRatio};
            }
            case 1:
                break;
            default:
                value = ((State) value).getValue();
                break;
        }
        return value;
    }
}
