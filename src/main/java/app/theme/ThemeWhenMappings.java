package app.theme;

import app.compose.lambdas.Theme;

/** Maps a theme choice to its branch: 1 light, 2 dark, 3 the system's. */
final class ThemeWhenMappings {
    static final int[] $EnumSwitchMapping$0 = new int[Theme.values().length];

    static {
        $EnumSwitchMapping$0[Theme.Light.ordinal()] = 1;
        $EnumSwitchMapping$0[Theme.Dark.ordinal()] = 2;
        $EnumSwitchMapping$0[Theme.System.ordinal()] = 3;
    }

    private ThemeWhenMappings() {
    }
}
