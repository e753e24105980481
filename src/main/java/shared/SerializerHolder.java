/*
 * Every call returns the one shared ShareableParcelSerializer instance.
 */
package shared;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ShareableParcelSerializer.INSTANCE;
    }
}
