/*
 * Holds up to five captured arguments and a changed-flags word, and when Compose calls it with a
 * Composer and an Integer it replays one of six calls chosen by mode, casting each stored Object
 * back to the type that call takes. The Integer argument is only unboxed and its value is ignored,
 * so the restart flags come from the stored changedFlags. Both constructors fill the same fields
 * and differ only in where the value stored as modifier sits, so a constructor must be paired with
 * a mode whose case reads the slots the same way.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import app.dispatch7.OptionComposablesKt;
import app.repository2.OptionContentIcon;
import sheet.AddressFormState;
import sheet.ModalSheetLayout;
import sheet.SheetColors;

import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int mode;
    /**
     * Untyped slots whose real type depends on mode: for example a String in mode 0 but a
     * PaddingValuesImpl in modes 1 and 2.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds a Modifier in modes 0, 1, 2 and the default case, a FiniteAnimationSpec in mode 3, and
     * a plain fourth argument in mode 4.
     */
    public final Object modifier;
    public final Object third;
    public final Object fourth;
    /**
     * Changed bits captured from the composition that built this lambda, and each case derives its
     * restart flags from them.
     */
    public final int changedFlags;

    /**
     * Takes the Modifier third and a ComposableLambdaImpl fifth, which fits cases such as the
     * default one, where that lambda becomes ModalSheet's content.
     */
    public DelegatingLambda(Object first, Object second, Modifier modifier, Object third, ComposableLambdaImpl fourth, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any mode other than 0 to 4 lands in the default branch, so an unexpected value renders
        // the modal sheet instead of failing here.
        switch (this.mode) {
            case 0:
                {
                    // A slot of the wrong type fails here with ClassCastException, while a null
                    // passes the cast and reaches DetailsText.
                    String first = (String) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    String fourth = (String) this.fourth;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // ORing 1 sets the lowest changed bit, which makes the restarted composable
                    // recompose instead of skipping, and updateChangedFlags adjusts the remaining
                    // bits for the restart.
                    SectionComposablesKt.DetailsText(first, second, third, fourth, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 1:
                {
                    PaddingValuesImpl first = (PaddingValuesImpl) this.first;
                    Function3 second = (Function3) this.second;
                    Modifier modifier = (Modifier) this.modifier;
                    OptionContentIcon third = (OptionContentIcon) this.third;
                    Function3 fourth = (Function3) this.fourth;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    OptionComposablesKt.IconOptionItem(first, second, modifier, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 2:
                {
                    PaddingValuesImpl first = (PaddingValuesImpl) this.first;
                    Function3 second = (Function3) this.second;
                    Modifier modifier = (Modifier) this.modifier;
                    Function3 third = (Function3) this.third;
                    Function3 fourth = (Function3) this.fourth;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    OptionComposablesKt.OptionLayout(first, second, modifier, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 3:
                {
                    Transition first = (Transition) this.first;
                    Transition.TransitionAnimationState second = (Transition.TransitionAnimationState) this.second;
                    FiniteAnimationSpec modifier = (FiniteAnimationSpec) this.modifier;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // third and fourth stay untyped because TransitionUpdates.update takes them as
                    // Object, so only the transition, its animation state and the spec are cast.
                    TransitionUpdates.update(first, second, this.third, this.fourth, modifier, composer, changed);
                    break;
                }
            case 4:
                {
                    ComposableLambdaImpl first = (ComposableLambdaImpl) this.first;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).intValue();
                    // Unlike the other cases, 1 is ORed onto the result of updateChangedFlags
                    // rather than onto its input, so the low bit is set whatever that call
                    // returns.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                    // The captured lambda gets its four values in the order second, third, fourth,
                    // then the slot named modifier.
                    first.invoke(this.second, this.third, this.fourth, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    AddressFormState first = (AddressFormState) this.first;
                    SheetColors second = (SheetColors) this.second;
                    Modifier modifier = (Modifier) this.modifier;
                    Function0 third = (Function0) this.third;
                    ComposableLambdaImpl fourth = (ComposableLambdaImpl) this.fourth;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ModalSheetLayout.ModalSheet(first, second, modifier, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This order accepts any type in every slot, which modes 3 and 4 need because their modifier
     * slot holds a FiniteAnimationSpec or a plain argument.
     */
    public DelegatingLambda(Object first, Object second, Object third, Object fourth, Object modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
