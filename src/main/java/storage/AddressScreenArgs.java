package storage;

/** The container a factory builds its instance from. */
public interface AddressScreenArgs {
}
