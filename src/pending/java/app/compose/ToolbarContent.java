package app.compose;

import app.billing.ContentScreen;
import app.menu.MenuController;
import app.dispatch5.CallbackAdapter;
import app.ui.components.LoadingIndicatorKt;
import app.ui.components.SecondaryStyle;

import loading.LoadingDefaults;

import theme.LocalSpacing;
import theme.ThemeColors;

import payment.element.DropdownItemRenderer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content selected by caseId. 0 is the app bar and 1 its icon button. 2, 3, 4 and 6
 * call a renderer with fixed flags. 5 is the dropdown row and any other value is a loading
 * indicator.
 */
public final class ToolbarContent implements Function2 {
    public final sh.a_2 action;

    public final int caseId;

    // The first argument is not used
    public ToolbarContent(final int ignored, final int caseId, final sh.a_2 action) {
        super();

        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        int caseId = this.caseId;

        switch (caseId) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (int) p1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {

                    ComposableLambdaImpl contentLambda = ComposableLambdas.contentLambda;

                    final long background = MaterialTheme.a(composer).j();

                    // Nested content uses case 1, so the icon button inside the app bar triggers
                    // this same action.
                    Function2 function = new ToolbarContent(
                            1, action);
                    ComposableLambdaImpl cl = ComposableLambdaKt.b(-1411609844, function, composer);

                    AppBarKt.d(contentLambda, null,
                            cl, null, background, 0L, 0,
                            composer, 1573254, 42);
                } else {
                    composer.E();
                }
                return bh.z_2.a;

            case 1:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    ComposableLambdaImpl c = ComposableLambdas.dialogLambda;

                    IconButtonKt.a(action,
                            null,
                            false,
                            c,
                            composer, 24576, 14);
                } else {
                    composer.E();
                }
                return bh.z_2.a;

            case 2:
                composer = (Composer) p0;
                // These cases ignore the incoming p1 and break out to the shared return after the
                // switch.
                p1 = RecomposeScopeImplKt.a(7);
                // Cases 2 and 3 pass the flag value 7 to their ContentScreen renderer, while 4 and
                // 6 pass 1.
                ContentScreen.render(action, composer, (int) p1);
                break;

            case 3:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.a(7);
                ContentScreen.renderAlternate(action, composer, (int) p1);
                break;

            case 4:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.a(1);
                MenuController.render(action, composer, (int) p1);
                break;

            case 5:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {

                    final long surface;
                    // The cast requires LocalSpacing.LOCAL_COLORS to hold a ThemeColors here.
                    ThemeColors themeColors = (ThemeColors) composer.k(
                            LocalSpacing.LOCAL_COLORS);

                    // Slightly tinted background, darker or lighter depending on the theme
                    surface = LocalSpacing.isDark(themeColors.colors.j()) ? Color.b(
                            14,
                            Color.b, 0.07F)
                            : Color.b(14, Color.f, 0.07F);

                    Arrangement.HorizontalOrVertical arrangement = Arrangement.d;

                    Modifier modifier = SizeKt.d(BackgroundKt.b(Modifier.Companion.c, surface, RectangleShapeKt.a), 1.0f);

                    Modifier k = WindowInsetsPadding_androidKt.b
                            (WindowInsetsPadding_androidKt.a(modifier),
                                    InspectableValueKt.a(),
                                    new androidx.compose.foundation.layout.i_2(6));

                    k = PaddingKt.h(k, 0.0f, 8, 1);

                    final RowMeasurePolicy policy = RowKt.a(arrangement, Alignment.Companion.k, composer, 54);

                    final int hash = Long.hashCode(composer.l());
                    final PersistentCompositionLocalMap map = composer.n();

                    Modifier dimens = ComposedModifierKt.d(composer, k);

                    final sh.a_2 factory = ComposeUiNode.Companion.b;
                    // The row node is set up between composer.C() and composer.r(). The dropdown
                    // below is emitted inside it.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    } else {
                        composer.C();
                        if (composer.f()) {
                            composer.z(factory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, dimens, ComposeUiNode.Companion.d);

                        // The CallbackAdapter is rebuilt only when action changes, so the dropdown
                        // otherwise keeps the same callback.
                        boolean actionChanged = composer.L(this.action);
                        Object value = composer.w();
                        if (actionChanged || value == Composer.Companion.a) {
                            value = new CallbackAdapter(
                                    17, this.action);
                            composer.q(value);
                        }

                        DropdownItemRenderer.render((sh.a_2) value, composer, 0);
                        composer.r();
                    }

                } else {
                    composer.E();
                }
                return bh.z_2.a;

            case 6:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.a(1);
                // Passes action straight to the renderer, without the CallbackAdapter that case 5
                // wraps around it.
                DropdownItemRenderer.render(action, composer, (int) p1);
                break;

            default:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    final Modifier fillSize2 = SizeKt.d(
                            Modifier.Companion.c, 1.0f);

                    LoadingIndicatorKt.LoadingIndicator(
                            action,
                            fillSize2,
                            SecondaryStyle.Instance,
                            null, false, false,
                            LoadingDefaults.DEFAULT,
                            composer, 1573296, 56
                    );
                } else {
                    composer.E();
                }
                return bh.z_2.a;
        }
        // Reached only by the cases that break: 2, 3, 4 and 6.
        return bh.z_2.a;
    }

    /**
     * Two-argument form used for nested content. It sets the same fields as the three-argument
     * constructor.
     */
    public ToolbarContent(final int caseId, final sh.a_2 action) {
        super();

        this.caseId = caseId;
        this.action = action;
    }
}
