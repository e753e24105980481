package accounts.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The two slots BankLogo hands AsyncImage, as composable lambda bodies (BoxScope, composer,
 * changed): kind 0 shows while the logo loads, a blank box of the logo's shape; any other kind
 * shows when it can't be loaded, the placeholder icon.
 */
public final class BankLogoSlot implements Function3<BoxScope, Composer, Integer, kotlin.Unit> {
    public final Modifier logoModifier;
    public final int kind;

    public BankLogoSlot(Modifier logoModifier, int kind) {
        this.logoModifier = logoModifier;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(BoxScope scope, Composer composer, Integer changedArg) {
        int changed = changedArg;
        // The receiver is unused: the body may be skipped when the lambda itself is unchanged (bit
        // 4 set) and nothing forces it (bit 0 clear).
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            BoxKt.Box(logoModifier, composer, 0);
        } else {
            BankIconKt.BankIconPlaceholder(logoModifier, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
