/*
 * A composable step that runs wrapped content under the composer's skip check; only kind 11 is
 * handled, and any other kind throws IllegalStateException when invoked.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content steps picked by kind; 11 runs the wrapped content (the theme's body). */
public final class ActivityResultPayload implements Function2<Composer, Integer, Unit> {
    private final Function2<Composer, Integer, ?> content;
    private final int kind;

    public ActivityResultPayload(Function2<Composer, Integer, ?> content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 11) {
            throw new IllegalStateException("No content of kind " + kind);
        }
        // (changed & 3) != 2 holds unless the flags say the parameters are unchanged: changed 2
        // lets a skipping composer jump to the group end, while 0 or 3 runs the content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content gets 0 as its flags, so it makes its own skip decision.
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
