/*
 * Builds a component for whichever owner type the kind selects; each create returns a new object.
 * Kinds 0 to 3 make a ProcessingState numbered 1 to 4. Any other kind makes a ProviderHolder. Each
 * result gets a provider made by wrapping ProviderAdapter(…, 2) over one field of the owner with
 * Vd.c_2.b.
 */
package app.di;

import app.bindings.ProviderAdapter;
import app.common.ProviderHolder;
import app.component.FlowComponent;
import app.di2.SheetComponent;
import app.ui.lambda.ProcessingState;
import app.viewmodel.Component;
import app.viewmodel.ComponentFactory;
import app.wiring.ScreenComponent;
import app.wiring.WiringComponent;

public final class ModuleFactory implements ComponentFactory {
    public final int kind;
    /**
     * Typed as Object. create casts it to the class the kind implies, so a mismatched pairing
     * throws ClassCastException.
     */
    public final Object owner;

    public ModuleFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Component create() {
        // Each create call makes a new wrapped provider, so nothing is shared between components
        // from separate calls unless the owner's field provides it.
        Vd.h provider;
        switch (this.kind) {
            case 0:
                AppComponent appComponent = (AppComponent) this.owner;
                // Kind 0 reads flagProvider at create time, so the AppComponent constructor must
                // have finished, or the adapter wraps null.
                ProcessingState processingState = new ProcessingState(1);
                provider = Vd.c_2.b(new ProviderAdapter(appComponent.flagProvider, 2));
                processingState.provider = provider;
                return processingState;
            case 1:
                SheetComponent sheetComponent = (SheetComponent) this.owner;
                ProcessingState processingState2 = new ProcessingState(2);
                provider = Vd.c_2.b(new ProviderAdapter(sheetComponent.finalizer, 2));
                processingState2.provider = provider;
                return processingState2;
            case 2:
                FlowComponent flowComponent = (FlowComponent) this.owner;
                ProcessingState processingState3 = new ProcessingState(3);
                provider = Vd.c_2.b(new ProviderAdapter(flowComponent.inventoryProvider, 2));
                processingState3.provider = provider;
                return processingState3;
            case 3:
                WiringComponent wiringComponent = (WiringComponent) this.owner;
                ProcessingState processingState4 = new ProcessingState(4);
                provider = Vd.c_2.b(new ProviderAdapter(wiringComponent.sessionStoreProvider, 2));
                processingState4.provider = provider;
                return processingState4;
            // Kinds outside 0 to 3 fall through to the ScreenComponent branch, and the only thing
            // this branch builds differently is a ProviderHolder.
            default:
                ScreenComponent screenComponent = (ScreenComponent) this.owner;
                ProviderHolder providerHolder = new ProviderHolder(0);
                provider = Vd.c_2.b(new ProviderAdapter(screenComponent.detailProvider, 2));
                providerHolder.provider = provider;
                return providerHolder;
        }
    }
}
