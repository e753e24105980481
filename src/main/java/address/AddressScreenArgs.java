package address;

/** Holds the address element's view model for the factory that hands it out. */
public class AddressScreenArgs {
    public final Object addressState;

    public AddressScreenArgs(Object addressState) {
        this.addressState = addressState;
    }
}
