/*
 * Renders one of thirteen composables that take only a modifier, chosen by variant, so a single
 * class can stand in as the restart lambda for each of them. Unlike the other dispatchers here,
 * each call gets a fixed constant flags word per branch rather than one derived from caller state.
 */
package app.billing;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import accounts.ui.AccountIconKt;
import accounts.ui.BankIconKt;
import app.composeui.NavigationEffectBlock;
import app.ui.components.BackgroundBox;
import dordevik.ui.screens.ButtonComponents;
import kotlin.jvm.functions.Function2;
import loading.LoadingScreenKt;
import otp.OtpPlaceholderKt;

public final class ModifierComposable implements Function2 {
    public final Modifier modifier;
    /**
     * 0 to 11 select a specific composable; any other value renders SecondaryButton.
     */
    public final int variant;

    public ModifierComposable(Modifier modifier, int finalValue, int variant) {
        super();
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // Branches 1, 3, 8, 11 and the default start from 0x07, and the rest start from 0x01. The
        // incoming Integer plays no part in either.
        int id;
        switch (variant) {
            case 0: id = RecomposeScopeImplKt.updateChangedFlags(1); ContentScreen.Placeholder(modifier, composer, id); break;
            case 1: id = RecomposeScopeImplKt.updateChangedFlags(0x07); IconBadge.drawIconBadge(modifier, composer, id); break;
            case 2: id = RecomposeScopeImplKt.updateChangedFlags(0x01); EmptyContentKt.EmptyContent(modifier, composer, id); break;
            case 3: id = RecomposeScopeImplKt.updateChangedFlags(0x07); BackgroundBox.BackgroundBox(modifier, composer, id); break;
            case 4: id = RecomposeScopeImplKt.updateChangedFlags(0x01); BoxKt.Box(modifier, composer, id); break;
            case 5: id = RecomposeScopeImplKt.updateChangedFlags(0x01); OtpPlaceholderKt.OtpPlaceholder(modifier, composer, id); break;
            case 6: id = RecomposeScopeImplKt.updateChangedFlags(0x01); BankIconKt.BankIconPlaceholder(modifier, composer, id); break;
            case 7: id = RecomposeScopeImplKt.updateChangedFlags(0x01); AccountIconKt.AccountIconPlaceholder(modifier, composer, id); break;
            case 8: id = RecomposeScopeImplKt.updateChangedFlags(0x07); LoadingScreenKt.LoadingScreen(modifier, composer, id); break;
            case 9: id = RecomposeScopeImplKt.updateChangedFlags(0x01); NavigationEffectBlock.Header(modifier, composer, id); break;
            case 10: id = RecomposeScopeImplKt.updateChangedFlags(0x01); NavigationEffectBlock.Footer(modifier, composer, id); break;
            case 11: id = RecomposeScopeImplKt.updateChangedFlags(0x07); ButtonComponents.PrimaryButton(modifier, composer, id); break;
            // Catches every variant above 11 and any negative value.
            default: id = RecomposeScopeImplKt.updateChangedFlags(0x07); ButtonComponents.SecondaryButton(modifier, composer, id);
        }

        return kotlin.Unit.INSTANCE;
    }
}
