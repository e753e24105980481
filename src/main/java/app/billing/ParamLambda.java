/*
 * Captures the arguments of SelectionList, OptionList or MenuButton and replays that call when the
 * Composer restarts the lambda, with mode choosing the target. Each constructor fixes its own mode
 * (2, 0 and 1 in declaration order) and writes into shared slots, so the casts in each case must
 * agree with the constructor that set that mode. Two int words are kept, and each case decides
 * which one becomes the forced restart flags and which passes through unchanged.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import app.dispatch3.SelectionState;
import app.dispatch7.OptionListKt;
import app.menu.ButtonKt2;
import app.menu.ButtonModel;
import app.repository2.OptionContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import imaging.ImageLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int mode;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to whichever call mode selects, at a different parameter position in each.
     */
    public final boolean flag;
    public final Object data;
    /**
     * In modes 0 and 2 this is the restart word, while in mode 1 it goes to OptionList as an
     * ordinary int argument.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the trailing flags argument in modes 0 and 2, but used as the
     * restart word in mode 1.
     */
    public final int nextChangedFlags;

    /**
     * Builds the MenuButton replay, mode 2, which the switch reaches through its default case.
     */
    public ParamLambda(Modifier modifier, String first, ButtonModel second, Function0 third, boolean flag, Function0 data, int changedFlags, int nextChangedFlags) {
        mode = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.data = data;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    String first = (String) this.first;
                    SelectionState second = (SelectionState) this.second;
                    Function1 third = (Function1) this.third;
                    List data = (List) this.data;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Sets the force bit so SelectionList does not skip when restarted.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SelectionListKt.SelectionList(first, second, flag, third, data, modifier, composer, changed, nextChangedFlags);
                    break;
                }
            case 1:
                {
                    List data = (List) this.data;
                    ImageLoader first = (ImageLoader) this.first;
                    Function2 second = (Function2) this.second;
                    OptionContent third = (OptionContent) this.third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Mode 1 takes its restart flags from nextChangedFlags, because changedFlags
                    // holds an OptionList argument here.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(nextChangedFlags | 1);
                    OptionListKt.OptionList(data, changedFlags, flag, first, modifier, second, third, composer, changed);
                    break;
                }
            default:
                {
                    String first = (String) this.first;
                    ButtonModel second = (ButtonModel) this.second;
                    Function0 third = (Function0) this.third;
                    Function0 data = (Function0) this.data;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The same boolean that SelectionList gets third is MenuButton's fifth
                    // argument.
                    ButtonKt2.MenuButton(modifier, first, second, third, flag, data, composer, changed, nextChangedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Mode 0 constructor, whose parameter order matches the SelectionList call in case 0.
     */
    public ParamLambda(String first, SelectionState second, boolean flag, Function1 third, List data, Modifier modifier, int changedFlags, int nextChangedFlags) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.data = data;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
    }

    /**
     * Mode 1 constructor, whose order matches the OptionList call, with the trailing int becoming
     * the restart word.
     */
    public ParamLambda(List data, int changedFlags, boolean flag, ImageLoader first, Modifier modifier, Function2 second, OptionContent third, int nextChangedFlags) {
        mode = 1;
        this.data = data;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.nextChangedFlags = nextChangedFlags;
    }
}
