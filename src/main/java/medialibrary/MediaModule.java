package medialibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import expo.modules.medialibrary.GranularPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The media library module: holds the media store observers (set by ObserverToggle), sends its
 * events to JavaScript through the emitter it is given and checks its permissions.
 */
public class MediaModule {
    public MediaObserver imagesObserver;
    public MediaObserver videoObserver;
    private final Context context;
    private final Function2<String, Bundle, ?> emitter;

    public MediaModule(Context context, Function2<String, Bundle, ?> emitter) {
        this.context = context;
        this.emitter = emitter;
    }

    public Context getContext() {
        return context;
    }

    public void sendEvent(String name, Bundle body) {
        emitter.invoke(name, body);
    }

    /**
     * Whether every permission needed is granted: write access when writeOnly, else read access
     * to each granular kind asked for (all three when none are named). Answers without suspending.
     */
    public Object checkPermission(List<GranularPermission> granularPermissions, boolean writeOnly, Continuation<? super Boolean> continuation) {
        List<String> permissions = new ArrayList<>();
        if (writeOnly) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            List<GranularPermission> kinds = granularPermissions != null ? granularPermissions : Arrays.asList(GranularPermission.values());
            for (GranularPermission kind : kinds) {
                switch (GranularPermissionMap.$SwitchMap$expo$modules$medialibrary$GranularPermission[kind.ordinal()]) {
                    case 1:
                        permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                        break;
                    case 2:
                        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        break;
                    case 3:
                        permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
