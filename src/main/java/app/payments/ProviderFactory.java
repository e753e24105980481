/*
 * Dagger Factory whose get picks its value by the type given at construction. Type 0 gives a new
 * StateStoreHolder, 1 and 3 give Boolean true and false, and 2 gives the DefaultSettings
 * singleton. Type 4 gives a coroutine scope on the main dispatcher, and any other type gives null.
 */
package app.payments;

import com.google.android.gms.internal.measurement.K1;

import dagger.internal.Factory;

import store.StateStore;

public final class ProviderFactory implements Factory {

    public final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // A new holder is built on every get call, so two get calls never share a store.
                return new StateStoreHolder(new StateStore());
            case 1:
                return Boolean.TRUE;
            case 2:
                support.DefaultSettings instance = support.DefaultSettings.instance;
                K1.K(instance);
                return instance;
            case 3:
                return Boolean.FALSE;
            case 4:
                // value is not used
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
            default:
                return null;
        }
    }
}
