package shared;

import serial.Serializer;

public final class SerializerHolder {
    public final Serializer serializer() {
        // Returns the same static INSTANCE on every call, never a new serializer.
        return ShareableParcelSerializer.INSTANCE;
    }
}
