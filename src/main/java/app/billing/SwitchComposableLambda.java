/*
 * Seven constructors fill the shared fields first through fourth, flag, number and flags and set
 * kind. invoke casts each field back to the type that kind's constructor stored, so what a field
 * holds depends entirely on kind. Kinds 0, 1, 2, 5, 6 and 7 each have their own constructor. Kinds
 * 3 and 4 can only come from the eight-argument constructor, which takes kind from its caller.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda. Each call re-runs one composable with the arguments captured at construction and
 * passes it the Composer received as p1. p2 is ignored, and every branch returns
 * kotlin.Unit.INSTANCE.
 */
public final class SwitchComposableLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Passed straight through as the Boolean argument of whichever composable kind selects.
     */
    public final boolean flag;
    /**
     * Holds the image source for kind 0, a Set for 1, the InputFieldController for 2, the
     * MenuController for 3, the RowElement for 4, the FieldSource for 5, the PaymentMethodItem for
     * 6 and a String for 7.
     */
    public final Object first;
    /**
     * Holds the ImageLoader for kind 0, a List for 1, the InputConfig for 2, a Set for 3 to 5, the
     * FieldError for 6 and an Integer for 7.
     */
    public final Object second;
    /**
     * Holds the Modifier for every kind except 2, which keeps a FocusRequester here, and 7, which
     * keeps a second String.
     */
    public final Object third;
    /**
     * Holds the BiasAlignment for kind 0, AnalyticsParams for 1, 4 and 5, a Function2 for 2, a
     * MenuState for 3, a ComposableLambdaImpl for 6 and a Function1 for 7.
     */
    public final Object fourth;
    /**
     * For kinds 1 and 3 to 6 this is the changed mask that gets its lowest bit set. For 0, 2 and 7
     * it is an ordinary int argument.
     */
    public final int number;
    /**
     * For kinds 0 and 7 this is the changed mask. For the other kinds it is passed unchanged as
     * the last argument.
     */
    public final int flags;

    /**
     * Builds the kind 0 lambda that invoke routes to ImageComposables.remoteImage.
     */
    public SwitchComposableLambda(int number, String imageSource, image.ImageLoader imageLoader, boolean flag, Modifier modifier, BiasAlignment alignment, int flags) {
        this.kind = 0;
        this.number = number;
        this.first = imageSource;
        this.second = imageLoader;
        this.flag = flag;
        this.third = modifier;
        this.fourth = alignment;
        this.flags = flags;
    }

    /**
     * Builds the lambda for kind 3 or 4. invoke casts element, set and params according to the
     * stored kind, so the kind given must agree with the types passed here.
     */
    public SwitchComposableLambda(boolean flag, Object element, Set set, Object params, Modifier modifier, int number, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = element;
        this.second = set;
        this.fourth = params;
        this.third = modifier;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String imageSource = (String) this.first;
                image.ImageLoader imageLoader = (image.ImageLoader) this.second;
                Modifier modifier = (Modifier) this.third;
                BiasAlignment biasAlignment = (BiasAlignment) this.fourth;
                Composer composer = (Composer) p1;
                // Example: flags 4 becomes 5 before updateChangedFlags, while number goes in
                // unchanged as the first argument.
                ImageComposables.remoteImage(this.number, imageSource, imageLoader, this.flag, modifier, biasAlignment, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Set items = (Set) this.first;
                List list = (List) this.second;
                app.pincode.AnalyticsParams analyticsParams = (app.pincode.AnalyticsParams) this.fourth;
                Modifier modifier2 = (Modifier) this.third;
                // Here number carries the mask and flags goes last unchanged, the reverse of kind
                // 0.
                app.pincode.DropdownMenuItems.showMenuItems(items, this.flag, list, analyticsParams, modifier2, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                fields.InputFieldController controller = (fields.InputFieldController) this.first;
                text.InputConfig inputConfig = (text.InputConfig) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                Function2 function2 = (Function2) this.fourth;
                // This kind sends a constant 1 through updateChangedFlags instead of a captured
                // mask, and number is an ordinary argument.
                input.TextInputs.textInput(this.flag, controller, inputConfig, this.number, focusRequester, function2, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 3:
                app.pincode.MenuController sectionElement = (app.pincode.MenuController) this.first;
                Set hiddenSet = (Set) this.second;
                app.pincode.MenuState analyticsParams2 = (app.pincode.MenuState) this.fourth;
                Modifier modifier3 = (Modifier) this.third;
                // Calls the same showMenuItems name as kind 1, but with a different argument order
                // that starts with the Boolean.
                app.pincode.DropdownMenuItems.showMenuItems(this.flag, sectionElement, hiddenSet, analyticsParams2, modifier3, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 4:
                fields.RowElement rowElement = (fields.RowElement) this.first;
                Set rowSet = (Set) this.second;
                app.pincode.AnalyticsParams analyticsParams3 = (app.pincode.AnalyticsParams) this.fourth;
                Modifier modifier4 = (Modifier) this.third;
                Composer composer2 = (Composer) p1;
                // The Boolean comes first and the RowElement second, with number as the mask and
                // flags last.
                fields.RowElementViews.rowElement(this.flag, rowElement, rowSet, analyticsParams3, modifier4, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 5:
                app.pincode.FieldSource fieldSource = (app.pincode.FieldSource) this.first;
                Modifier modifier5 = (Modifier) this.third;
                Set sourceSet = (Set) this.second;
                app.pincode.AnalyticsParams analyticsParams4 = (app.pincode.AnalyticsParams) this.fourth;
                Composer composer3 = (Composer) p1;
                // The Modifier is passed third here, before the Set, unlike the Set-first order of
                // kinds 3 and 4.
                fields.FieldSourceViews.fieldSource(this.flag, fieldSource, modifier5, sourceSet, analyticsParams4, composer3, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            case 6:
                app.text.PaymentMethodItem paymentMethodItem = (app.text.PaymentMethodItem) this.first;
                app.pincode.FieldError error = (app.pincode.FieldError) this.second;
                Modifier modifier6 = (Modifier) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fourth;
                Composer composer4 = (Composer) p1;
                // The ComposableLambdaImpl from the fourth field is handed over as a Function2.
                app.pincode.PinComposables.showPinCard(paymentMethodItem, error, modifier6, this.flag, (Function2) composableLambdaImpl, composer4, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            // Kind 7, and any value not matched above, lands here.
            default:
                String str = (String) this.first;
                Integer num = (Integer) this.second;
                String str2 = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer5 = (Composer) p1;
                // Like kind 0, this branch uses flags as the mask and passes number as a plain
                // argument.
                labels.LabeledFields.labeledField(this.flag, str, num, this.number, str2, function1, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 7 lambda for LabeledFields.labeledField.
     */
    public SwitchComposableLambda(boolean flag, String str, Integer num, int number, String str2, Function1 function1, int flags) {
        this.kind = 7;
        this.flag = flag;
        this.first = str;
        this.second = num;
        this.number = number;
        this.third = str2;
        this.fourth = function1;
        this.flags = flags;
    }

    /**
     * Builds kind 2. flags is kept and later passed last, while the mask given to textInput is
     * always 1 before it is updated.
     */
    public SwitchComposableLambda(boolean flag, fields.InputFieldController controller, text.InputConfig inputConfig, int number, FocusRequester focusRequester, Function2 function2, int unused, int flags) {
        this.kind = 2;
        this.flag = flag;
        this.first = controller;
        this.second = inputConfig;
        this.number = number;
        this.third = focusRequester;
        this.fourth = function2;
        this.flags = flags;
    }

    /**
     * Builds kind 5 for FieldSourceViews.fieldSource; the Set goes to second and the Modifier to
     * third.
     */
    public SwitchComposableLambda(boolean flag, app.pincode.FieldSource fieldSource, Modifier modifier, Set set, app.pincode.AnalyticsParams params, int number, int flags) {
        this.kind = 5;
        this.flag = flag;
        this.first = fieldSource;
        this.third = modifier;
        this.second = set;
        this.fourth = params;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Builds kind 6 for PinComposables.showPinCard.
     */
    public SwitchComposableLambda(app.text.PaymentMethodItem paymentMethodItem, app.pincode.FieldError error, Modifier modifier, boolean flag, ComposableLambdaImpl composableLambdaImpl, int number, int flags) {
        this.kind = 6;
        this.first = paymentMethodItem;
        this.second = error;
        this.third = modifier;
        this.flag = flag;
        this.fourth = composableLambdaImpl;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Builds kind 1; the Set goes to first and the List to second, matching the casts in case 1.
     */
    public SwitchComposableLambda(Set set, boolean flag, List list, app.pincode.AnalyticsParams params, Modifier modifier, int number, int flags) {
        this.kind = 1;
        this.first = set;
        this.flag = flag;
        this.second = list;
        this.fourth = params;
        this.third = modifier;
        this.number = number;
        this.flags = flags;
    }
}
