// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout whose children are the
// Views of a real Composition (its applier is x1.UiApplier), recomposed by a MainRecomposer. The
// content is a composable lambda (an h6.e_2 or a kotlin Function2) that gets the o0.p_2 composer;
// it provides LocalContext and LocalLifecycleOwner (y1.AndroidLocals).
package y1;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeView extends FrameLayout {
    private final MainRecomposer recomposer = new MainRecomposer();
    private final Composition composition;

    @SuppressWarnings("unchecked")
    public ComposeView(Context context, Object content) {
        super(context);
        composition = CompositionKt.Composition(new x1.UiApplier(new x1.d0_2(this)), recomposer.getRecomposer());
        Object owner = context instanceof android.app.Activity ? new AndroidLocals.ActivityLifecycle((android.app.Activity) context) : null;
        composition.setContent(new Root(content, new ProvidedValue<?>[] {
                ((ProvidableCompositionLocal<Object>) AndroidLocals.LocalContext.real).provides(context),
                ((ProvidableCompositionLocal<Object>) AndroidLocals.LocalLifecycleOwner.real).provides(owner)}));
    }

    public void dispose() {
        composition.dispose();
        recomposer.close();
    }

    /** The content in a restart group, so that the states it reads recompose it. */
    private static final class Root implements Function2<Composer, Integer, Unit> {
        private final Object content;
        private final ProvidedValue<?>[] locals;

        Root(Object content, ProvidedValue<?>[] locals) {
            this.content = content;
            this.locals = locals;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            composer.startRestartGroup(-1468215262);
            CompositionLocalKt.CompositionLocalProvider(locals, (Function2<Composer, Integer, Unit>) (inner, flags) -> {
                o0.p_2.invoke(content, o0.p_2.of(inner), flags);
                return Unit.INSTANCE;
            }, composer, 0);
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(this);
            }
            return Unit.INSTANCE;
        }
    }
}
