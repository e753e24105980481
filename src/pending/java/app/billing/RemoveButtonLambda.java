package app.billing;

import action.ActionCallback;
import app.ui.LoadingIndicatorKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import payments.ui.lambdas.NavigationEffectBlock;
import paymentmethod.ButtonLabel;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the remove button. Mode 1 renders a box and composes a mode 0 lambda
 * inside it, next to an optional loading indicator.
 */
public final class RemoveButtonLambda implements Function2 {
    // 0: the outlined button itself, otherwise the box holding it and the loading indicator
    public final int mode;
    public final RemoveButtonStyle state;
    public final long borderColor;
    public final boolean enabled;
    public final boolean loading;
    public final ActionCallback onClick;
    public final ButtonLabel onRemove;

    /**
     * Mode 0 form; the flags are stored as given.
     */
    public RemoveButtonLambda(RemoveButtonStyle state, long borderColor, boolean enabled, boolean loading, ActionCallback onClick, ButtonLabel onRemove) {
        mode = 0;
        this.state = state;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The body runs only when this check on the low two bits of changed passes;
                    // otherwise only the else branch runs.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.c;
                        BiasAlignment alignment = Alignment.Companion.e;
                        // The button is found by this tag, so keep the text unchanged.
                        Modifier modifier = SizeKt.d(TestTagKt.a(BoxScopeInstance.a.c(companion, alignment),
                                "update_payment_method_remove_button"), 1.0F);
                        RemoveButtonStyle state = this.state;
                        Modifier modifier1 = SizeKt.a(modifier, Float.NaN, state.minHeight);
                        float borderWidth = state.borderWidth;
                        float minWidth = 2;
                        // The border is at least 2 wide: a borderWidth of 1 gives 2, and 3 stays
                        // 3. A NaN width fails the comparison and is kept as NaN.
                        float strokeWidth = borderWidth < minWidth ? minWidth : borderWidth;
                        BorderStroke stroke = BorderStrokeKt.a(this.borderColor, strokeWidth);
                        RoundedCornerShape shape = RoundedCornerShapeKt.b(state.cornerRadius);
                        // A loading button is not clickable, even when enabled.
                        boolean clickable = enabled && !loading;
                        ComposableLambdaImpl content = ComposableLambdaKt.b(-86515505, new NavigationEffectBlock(onRemove, 3), composer);
                        ButtonKt.b(onClick, modifier1, clickable, shape, stroke, null, null, content, composer, 805306368, 408);
                    } else {
                        composer.E();
                    }
                    return base.UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.c;
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.W8.getClass();
                        ActionCallback constructorLambda = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.z(constructorLambda);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                        // In this mode the two flags are handed to the inner button swapped
                        boolean enabledFlag;
                        // enabledFlag is assigned inside the constructor call, so it holds
                        // this.enabled before the check below. The inner button's clickable state
                        // therefore comes out as loading && !enabled of this lambda.
                        CompositionLocalKt.a(InteractiveComponentSizeKt.a.b(Boolean.FALSE),
                                ComposableLambdaKt.b(1986889554, new RemoveButtonLambda(this.state, this.borderColor, loading, enabledFlag = enabled, onClick, onRemove), composer),
                                composer, 56);
                        // In this mode the enabled field, not loading, decides whether the loading
                        // indicator is shown.
                        if (enabledFlag) {
                            composer.M(1623374028);
                            BiasAlignment loadingAlignment = Alignment.Companion.f;
                            float padding;
                            // Both 8 values use the same padding variable. The tag lets the
                            // indicator be found apart from the button.
                            LoadingIndicatorKt.LoadingIndicator(TestTagKt.a(PaddingKt.j(BoxScopeInstance.a.c(companion, loadingAlignment), padding = 8, 0.0F, padding, 0.0F, 10),
                                    "REMOVE_BUTTON_LOADING"), MaterialTheme.a(composer).c(), composer, 0, 0);
                        } else {
                            composer.M(1620029872);
                        }
                        composer.G();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return base.UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 form. The parameter order differs from the mode 0 constructor, with enabled first.
     */
    public RemoveButtonLambda(boolean enabled, RemoveButtonStyle state, long borderColor, boolean loading, ActionCallback onClick, ButtonLabel onRemove) {
        mode = 1;
        this.enabled = enabled;
        this.state = state;
        this.borderColor = borderColor;
        this.loading = loading;
        this.onClick = onClick;
        this.onRemove = onRemove;
    }
}
