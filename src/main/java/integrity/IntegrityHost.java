package integrity;

import android.content.Context;

/** What an ActivityHolder is attached to: the context its integrity manager is made from. */
public final class IntegrityHost {
    public final Context context;

    public IntegrityHost(Context context) {
        this.context = context;
    }
}
