/*
 * Maps type to the loader that create returns. Only type 2 uses the registry, building a
 * DelegatingLoader over its AccountCaption-to-InputStream entry.
 */
package app.resource;

import app.loader.AccountCaption;
import app.loader.ConfigureOutcome;
import app.loader.ConfigureSuccess;
import app.loader.DelegatingLoader;
import app.loader.LoaderRegistry;

import java.io.InputStream;

public final class ResourceFactory implements ConfigureOutcome {

    public final int type;

    public ResourceFactory(int type) {
        this.type = type;
    }

    @Override
    public final ConfigureSuccess create(LoaderRegistry scope) {
        switch (type) {
            case 0: return new ResourceLoader(0);
            case 1: return new ResourceLoader(1);
            case 2: return new DelegatingLoader(scope.build(AccountCaption.class, InputStream.class), 1);
            // From here the ResourceLoader argument lags type by one, because type 2 is the
            // delegating case: type 3 gives 2, type 4 gives 3, and any other value gives 4.
            case 3: return new ResourceLoader(2);
            case 4: return new ResourceLoader(3);
            default: return new ResourceLoader(4);
        }
    }
}
