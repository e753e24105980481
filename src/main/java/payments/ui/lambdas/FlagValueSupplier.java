/*
 * Produces a value from the stored flag on each invoke. Kind 0 gives a new float snapshot state,
 * and the other kinds give the result of static helpers a, k or d on WebViewAdPlayer.
 */
package payments.ui.lambdas;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

public final class FlagValueSupplier implements Function0 {
    public final int kind;
    public final boolean flag;

    public FlagValueSupplier(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // flag true starts the state at 0.0f, false at 1.0f.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(this.flag ? 0.0f : 1.0f);
            case 1:
                return WebViewAdPlayer.a(this.flag);
            case 2:
                return WebViewAdPlayer.k(this.flag);
            default:
                return WebViewAdPlayer.d(this.flag);
        }
    }
}
