// Stands in for expo-notifications' categories module (npm only): its outlined result step; plain, it does nothing.
package expo.modules.notifications.notifications.categories;

import android.os.Bundle;

import modules.PendingResult;

public class ExpoNotificationCategoriesModule {
    public static Object b(PendingResult promise, ExpoNotificationCategoriesModule module, Integer resultCode, Bundle resultData) {
        return kotlin.Unit.INSTANCE;
    }
}
