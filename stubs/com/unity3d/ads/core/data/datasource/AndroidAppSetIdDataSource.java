// Stands in for the Unity Ads SDK's app set id source (an ad SDK no registry here serves) and its
// outlined success callback. Plain: it only keeps the id it was handed.
package com.unity3d.ads.core.data.datasource;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidAppSetIdDataSource {
    public String appSetId;

    public static kotlin.Unit b(AndroidAppSetIdDataSource source, AppSetIdInfo info) {
        source.appSetId = info.getId();
        return kotlin.Unit.INSTANCE;
    }
}
