package factories;

import storage.AddressScreenArgs;

/** Builds one instance from the container it is handed. */
public interface InstanceFactory {
    Object create(AddressScreenArgs args);
}
