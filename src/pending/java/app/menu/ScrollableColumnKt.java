package app.menu;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableColumnKt {
    public static final void ScrollableColumn(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(565863980);
        // The modifier slot is always marked 6.
        int dirty = changed | 6;
        // Content uses mask 48: 32 or 16 from composerImpl.y(content), unless the caller already
        // set a bit there.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.y(content) ? 32 : 16;
        }
        Modifier usedModifier;
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ScrollChangeHandler scrollChangeHandler = (ScrollChangeHandler) composerImpl.k(LocalScrollChangeHandler.local);
            ScrollState scrollState = ScrollKt.a(composerImpl);
            Boolean effectKey = scrollState.b();
            // Reports the scroll state's flag to the local handler whenever it changes
            boolean changedInstance = composerImpl.L(scrollChangeHandler) | composerImpl.L(scrollState);
            Object collector = composerImpl.w();
            // Both L calls always run because of the bitwise |. The collector is rebuilt when
            // either call returns true or when w() returns Composer.Companion.a.
            if (changedInstance || collector == Composer.Companion.a) {
                // The null continuation is intended, since the coroutine body runs through
                // create().
                collector = new ScrollStateCollector(scrollChangeHandler, scrollState, null, 0);
                composerImpl.q(collector);
            }
            EffectsKt.e(composerImpl, effectKey, (Function2) collector);
            // The executed path builds on Modifier.Companion.c. The modifier argument is kept only
            // on the skipped path.
            usedModifier = Modifier.Companion.c;
            Modifier scrollable = ScrollKt.b(usedModifier, scrollState);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap boxLocals = composerImpl.P();
            Modifier boxModifier = ComposedModifierKt.d(composerImpl, scrollable);
            ComposeUiNode.W8.getClass();
            sh.a_2 constructor = ComposeUiNode.Companion.b;
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.z(constructor);
            } else {
                composerImpl.o();
            }
            Function2 policyUpdate = ComposeUiNode.Companion.f;
            Updater.c(composerImpl, boxPolicy, policyUpdate);
            Function2 localsUpdate = ComposeUiNode.Companion.e;
            Updater.c(composerImpl, boxLocals, localsUpdate);
            Integer boxHashValue = boxHash;
            Function2 hashUpdate = ComposeUiNode.Companion.g;
            Updater.a(composerImpl, boxHashValue, hashUpdate);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.b(composerImpl, nodeUpdate);
            Function2 modifierUpdate = ComposeUiNode.Companion.d;
            Updater.c(composerImpl, boxModifier, modifierUpdate);
            // Full-width column with side and bottom padding plus the bottom window inset
            Modifier fillWidth = SizeKt.d(usedModifier, 1.0f);
            // Applied at both sides and at the bottom. The bottom window inset is then added on
            // top, so the bottom gap is 20 plus the inset.
            float padding = 20;
            Modifier columnModifier = PaddingKt.j(PaddingKt.j(PaddingKt.h(fillWidth, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7),
                    0.0f, 0.0f, 0.0f, WindowInsetsKt.c(WindowInsets_androidKt.a(composerImpl), composerImpl).a(), 7);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap columnLocals = composerImpl.P();
            Modifier columnMaterialized = ComposedModifierKt.d(composerImpl, columnModifier);
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.z(constructor);
            } else {
                composerImpl.o();
            }
            Updater.c(composerImpl, columnPolicy, policyUpdate);
            Updater.c(composerImpl, columnLocals, localsUpdate);
            androidx.activity.b_2.A(columnHash, composerImpl, hashUpdate, composerImpl, nodeUpdate);
            Updater.c(composerImpl, columnMaterialized, modifierUpdate);
            // & binds before |, giving (dirty & 112) | 6. Example: dirty 32 passes 38 to content.
            Integer contentChanged = dirty & 112 | 6;
            content.invoke(ColumnScopeInstance.a, composerImpl, contentChanged);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.E();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            // Captures usedModifier, which is Modifier.Companion.c on the executed path, so later
            // reruns receive that value.
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.g(usedModifier, content, changed, 5);
        }
    }
}
