package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/**
 * A context in the theme's night mode: its configuration replaces the base one, its theme starts
 * from the base context's theme. inspectionMode says whether it serves a preview.
 */
final class ThemedContextWrapper extends ContextThemeWrapper {
    final boolean inspectionMode;
    final Configuration configuration;
    private final Resources.Theme baseTheme;
    private boolean themeCopied;

    ThemedContextWrapper(Context base, boolean inspectionMode, Configuration configuration, Resources.Theme baseTheme) {
        super(base, (Resources.Theme) null);
        this.inspectionMode = inspectionMode;
        this.configuration = configuration;
        this.baseTheme = baseTheme;
    }

    /** The theme, copied from the base theme on first use (after the configuration is applied). */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        if (!themeCopied && baseTheme != null) {
            themeCopied = true;
            theme.setTo(baseTheme);
        }
        return theme;
    }
}
