// Stands in for the Unity Ads SDK's attribution class (its minified lambda body; not served at
// what the code calls); plain: does nothing.
package com.unity3d.ads.core.domain.attribution;

public class AndroidAttribution {
    public static void a(AndroidAttribution attribution, android.content.Context context) {
    }
}
