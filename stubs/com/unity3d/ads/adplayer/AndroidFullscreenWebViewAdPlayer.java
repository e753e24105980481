// Stands in for the Unity Ads SDK's full-screen web view ad player (an ad SDK no registry here
// serves) and its outlined failure callback. Plain: it shows nothing and only notes the failure.
package com.unity3d.ads.adplayer;

import java.util.ArrayList;
import java.util.List;

public class AndroidFullscreenWebViewAdPlayer {
    public final List<String> steps = new ArrayList<>();

    public static kotlin.Unit b(AndroidFullscreenWebViewAdPlayer player, Throwable error) {
        player.steps.add("failed " + error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
