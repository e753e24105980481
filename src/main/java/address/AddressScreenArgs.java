package address;

/** Holds the address element's view model for the factory that hands it out. */
public class AddressScreenArgs extends payments.di.RuntimeFactory {
    public final Object addressState;

    public AddressScreenArgs(Object addressState) {
        super(-1);
        this.addressState = addressState;
    }

    /** The runtime-factory form (PaymentModule.build, kind 3): seven providers; get() hands out a new part over their values. */
    public AddressScreenArgs(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
        this.addressState = null;
    }
}
