package components;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** firebase-components' Lazy under the name the heartbeat controller uses: built once, on first get. */
public final class ConfigureResult<T> extends Lazy<T> {
    public ConfigureResult(Provider<T> provider) {
        super(provider);
    }
}
