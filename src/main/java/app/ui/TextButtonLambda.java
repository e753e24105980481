/*
 * Restart block that calls ButtonComposables.actionButton again with the values captured at
 * construction. invoke only checks the incoming changed value for null. The flags it passes on are
 * built from paddingStart instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {

    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean isPrimary;
    public final boolean isOutlined;
    public final boolean isLoading;
    public final Function0 trailingContent;
    /**
     * Serves as the changed-flag source: invoke ORs it with 1 and passes the result through
     * updateChangedFlags before calling actionButton.
     */
    public final int paddingStart;
    /**
     * Passed as actionButton's last argument, after the changed flags.
     */
    public final int paddingEnd;

    public TextButtonLambda(final String text, final boolean enabled, final Function0 onClick, final Modifier modifier, final boolean isPrimary, final boolean isOutlined, final boolean isLoading, final Function0 trailingContent, final int paddingStart, final int paddingEnd) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isPrimary = isPrimary;
        this.isOutlined = isOutlined;
        this.isLoading = isLoading;
        this.trailingContent = trailingContent;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the value; a stored 6,
        // for example, becomes 7 first.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
        Modifier modifier = this.modifier;
        boolean primary = this.isPrimary;
        boolean outlined = this.isOutlined;
        boolean loading = this.isLoading;
        Function0 trailing = this.trailingContent;
        // The arguments keep the order of the constructor, with the composer and the flags placed
        // before paddingEnd.
        ButtonComposables.actionButton(this.text, this.enabled, this.onClick, modifier, primary, outlined, loading, trailing, composer, changedFlags, this.paddingEnd);
        return kotlin.Unit.INSTANCE;
    }
}
