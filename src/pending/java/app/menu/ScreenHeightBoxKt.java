package app.menu;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ScreenHeightBoxKt {
    public static final void ScreenHeightBox(float height, ComposableLambdaImpl content, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = composer.h(-1679846033);
        // Height uses mask 6: 4 or 2 from composerImpl.c(height), unless the caller already set a
        // bit there.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.c(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            // A zero height shows the content in a plain box
            if (height == 0.0f) {
                // Exact float comparison: -0.0f also takes this branch, while NaN and any other
                // value do not.
                composerImpl.M(665932190);
                MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
                int hashCode = Long.hashCode(composerImpl.T);
                PersistentCompositionLocalMap map = composerImpl.P();
                Modifier materialized = ComposedModifierKt.d(composerImpl, Modifier.Companion.c);
                ComposeUiNode.W8.getClass();
                sh.a_2 constructor = ComposeUiNode.Companion.b;
                composerImpl.C();
                if (composerImpl.S) {
                    composerImpl.z(constructor);
                } else {
                    composerImpl.o();
                }
                Updater.c(composerImpl, policy, ComposeUiNode.Companion.f);
                Updater.c(composerImpl, map, ComposeUiNode.Companion.e);
                Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
                Updater.b(composerImpl, ComposeUiNode.Companion.h);
                Updater.c(composerImpl, materialized, ComposeUiNode.Companion.d);
                content.invoke(BoxScopeInstance.a, composerImpl, 54);
                composerImpl.U(true);
                composerImpl.U(false);
                // This branch returns early with its own variant 0 recomposer, so the code at the
                // end of the method is not reached.
                RecomposeScopeImpl scope = composerImpl.W();
                if (scope == null) {
                    return;
                }
                ContentLambda contentLambda = new ContentLambda(height, content, changed, 0);
                scope.d = contentLambda;
                return;
            }
            composerImpl.M(665212339);
            composerImpl.U(false);
            Configuration configuration = (Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a);
            // Screen height from the current Android Configuration, in dp, handed to the
            // constrained content together with the requested height.
            int screenHeightDp = configuration.screenHeightDp;
            BoxWithConstraintsKt.a(null, null, ComposableLambdaKt.b(1689133125, new BoxWithConstraintsContent(screenHeightDp, height, content), composerImpl), composerImpl, 3072, 7);
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope == null) {
            return;
        }
        // Variant 1 covers both the non-zero height path and the skipped path.
        ContentLambda contentLambda = new ContentLambda(height, content, changed, 1);
        scope.d = contentLambda;
    }
}
