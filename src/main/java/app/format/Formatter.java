package app.format;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** Closes a composable's when over a value no branch matches. */
public final class Formatter {
    private Formatter() {
    }

    /** Opens and closes the group of key (a node's when isNode), and gives the error to throw. */
    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
