package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Two sheet pieces that restart through this package's lambdas: BackgroundContent (a backdrop in
 * backgroundColor, its content colour contentColor; BackgroundContentLambda) and ItemsContent (the
 * items as a column of texts spacing dp apart; ItemsContentLambda).
 */
public abstract class NavigationEffectBlock {

    public static void BackgroundContent(Modifier modifier, long backgroundColor, long contentColor, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1391733512);
        Ui3Content.Background(modifier, backgroundColor, contentColor, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BackgroundContentLambda(modifier, backgroundColor, contentColor, changed));
        }
    }

    public static void ItemsContent(List items, float spacing, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1810364211);
        Ui3Content.Items(items, spacing, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemsContentLambda(items, spacing, changed));
        }
    }
}
