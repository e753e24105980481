/*
 * Captures the arguments of one SectionScreens.sectionScreen call so Compose can run it again as a
 * Function2. The constructor stores every value unchanged. invoke reads the Composer from p1,
 * ignores p2, and passes the stored values back in their original order. Along with them it passes
 * the changed mask after its lowest bit is set and the result goes through updateChangedFlags.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final app.pane.SectionList scaffoldState;
    public final sections.SectionState sectionState;
    public final kotlin.jvm.functions.Function0 actionCallback;
    public final kotlin.jvm.functions.Function0 actionCallback2;
    public final kotlin.jvm.functions.Function0 actionCallback3;
    public final float offset;
    public final Modifier modifier;
    public final validation.FieldValidation listState;
    public final inputs.InputOptions inputOptions;
    public final int changed;

    public ScreenContentLambda(app.pane.SectionList scaffoldState, sections.SectionState sectionState, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, kotlin.jvm.functions.Function0 actionCallback3, float offset, Modifier modifier, validation.FieldValidation listState, inputs.InputOptions inputOptions, int changed) {
        this.scaffoldState = scaffoldState;
        this.sectionState = sectionState;
        this.actionCallback = actionCallback;
        this.actionCallback2 = actionCallback2;
        this.actionCallback3 = actionCallback3;
        this.offset = offset;
        this.modifier = modifier;
        this.listState = listState;
        this.inputOptions = inputOptions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Example: changed 0 becomes 1 and changed 4 becomes 5; an already odd mask is left as it
        // is.
        int changedFlags = this.changed | 1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SectionScreens.sectionScreen(this.scaffoldState, this.sectionState, this.actionCallback, this.actionCallback2, this.actionCallback3, this.offset, this.modifier, this.listState, this.inputOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        // Returns Unit, which is what a Kotlin function without a result gives back.
        return unit;
    }
}
