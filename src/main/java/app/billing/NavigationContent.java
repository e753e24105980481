/*
 * Compose content lambda with three variants chosen by constructor: an expiry date input, a code
 * input and a NavHost. The four Object fields hold different types in each variant. invoke casts
 * them back to the types the matching constructor stored, so a field must only be filled by its
 * own variant's constructor. Variants 0 and 1 forward straight to their composables. Variant 2
 * first remembers its callbacks in the composer and then builds the NavHost.
 */
package app.billing;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import accounts.ui.CodeInputComposables;
import accounts.ui.MultiLambda;

import app.pincode.InputFieldState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    /**
     * Holds a Modifier in variants 0 and 1 and a NavHostController in variant 2.
     */
    public final Object host;
    /**
     * Holds an ExpiryDateState, a FocusRequester or a route String, depending on the variant.
     */
    public final Object key;
    public final boolean flag;
    /**
     * Holds a Function1 in variants 0 and 2 and an InputFieldState in variant 1.
     */
    public final Object callback;
    /**
     * Holds a MutableInteractionSource, a Throwable or a MutableState, depending on the variant.
     */
    public final Object state;

    public NavigationContent(Modifier modifier, ExpiryDateState expiryDateState, boolean flag, Function1 function1, MutableInteractionSource mutableInteractionSource, int ignoredFlags) {
        this.variant = 0;
        this.host = modifier;
        this.key = expiryDateState;
        this.flag = flag;
        this.callback = function1;
        this.state = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.host;
                ExpiryDateState expiryDateState = (ExpiryDateState) this.key;
                Function1 function1 = (Function1) this.callback;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExpiryDateComposables.ExpiryDateInput(modifier, expiryDateState, this.flag, function1, mutableInteractionSource, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                FocusRequester focusRequester = (FocusRequester) this.key;
                InputFieldState inputFieldState = (InputFieldState) this.callback;
                Throwable error = (Throwable) this.state;
                Modifier inputModifier = (Modifier) this.host;
                Composer inputComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other variants, the flags passed on here come from
                // updateChangedFlags(71) rather than 1.
                CodeInputComposables.CodeInput(focusRequester, inputFieldState, this.flag, error, inputModifier, inputComposer, RecomposeScopeImplKt.updateChangedFlags(71));
                return kotlin.Unit.INSTANCE;
            default:
                NavHostController navHostController = (NavHostController) this.host;
                String route = (String) this.key;
                Function1 builder = (Function1) this.callback;
                MutableState mutableState = (MutableState) this.state;
                Composer navComposer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the composer lets this group be skipped, nothing below is remembered or
                // emitted, and skipToGroupEnd keeps the slot table aligned.
                if (navComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberedValue returns the next slot in call order, and
                    // Composer.Companion.getEmpty() marks a slot not yet filled. Each lambda is
                    // therefore built once and reused on later compositions.
                    Object onSizeChanged = navComposer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (onSizeChanged == empty) {
                        // The size-change lambda is built around the MutableState and kept across
                        // compositions.
                        onSizeChanged = new StateLambda(mutableState, 9);
                        navComposer.updateRememberedValue(onSizeChanged);
                    }
                    Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, (Function1) onSizeChanged);
                    Function1 sizeTransform = null;
                    // Each branch sits in its own replace group with a distinct key, so flipping
                    // flag swaps the group instead of shifting the later remembered slots. With
                    // flag true the group is empty and sizeTransform stays null.
                    if (this.flag) {
                        navComposer.startReplaceGroup(1393621677);
                        navComposer.endReplaceGroup();
                    } else {
                        navComposer.startReplaceGroup(1393664395);
                        Object remembered = navComposer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new MultiLambda(18);
                            navComposer.updateRememberedValue(remembered);
                        }
                        sizeTransform = (Function1) remembered;
                        navComposer.endReplaceGroup();
                    }
                    // These two remembered lambdas come after the conditional group, so their
                    // slots keep the same order whichever branch ran.
                    Object rememberedEnter = navComposer.rememberedValue();
                    if (rememberedEnter == empty) {
                        rememberedEnter = new MultiLambda(19);
                        navComposer.updateRememberedValue(rememberedEnter);
                    }
                    Function1 enterTransition = (Function1) rememberedEnter;
                    Object exitTransition = navComposer.rememberedValue();
                    if (exitTransition == empty) {
                        exitTransition = new MultiLambda(20);
                        navComposer.updateRememberedValue(exitTransition);
                    }
                    // The remembered enter and exit transitions and the optional sizeTransform go
                    // to NavHost together with the route, the builder and fixed flag values.
                    NavHostKt.NavHost(navHostController, route, sizedModifier, null, null, enterTransition, (Function1) exitTransition, null, null, sizeTransform, builder, navComposer, 1769472, 0, 408);
                } else {
                    navComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public NavigationContent(FocusRequester focusRequester, InputFieldState inputFieldState, boolean flag, Throwable error, Modifier modifier, int ignoredFlags) {
        this.variant = 1;
        this.key = focusRequester;
        this.callback = inputFieldState;
        this.flag = flag;
        this.state = error;
        this.host = modifier;
    }

    public NavigationContent(boolean flag, NavHostController navHostController, String route, Function1 builder, MutableState mutableState) {
        this.variant = 2;
        this.flag = flag;
        this.host = navHostController;
        this.key = route;
        this.callback = builder;
        this.state = mutableState;
    }
}
