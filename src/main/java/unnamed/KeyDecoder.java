/*
 * Base for parsers that turn a KeySerialization into a PagerIndicatorBase key through parseKey;
 * each instance keeps the ArrayData it was built with as keyFormat.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyDecoder<SerializationT extends KeySerialization> {
    public final ArrayData keyFormat;
    public final Class<SerializationT> serializationClass;

    /**
     * Same contract as parseKey in functional form, and likewise allowed to throw
     * GeneralSecurityException.
     */
    public interface KeyConstructor<SerializationT extends KeySerialization> {
        PagerIndicatorBase construct(KeySerialization serialization) throws GeneralSecurityException;
    }

    public abstract PagerIndicatorBase parseKey(KeySerialization serialization) throws GeneralSecurityException;

    @SuppressWarnings("unchecked")
    public KeyDecoder(ArrayData keyFormat) {
        this.keyFormat = keyFormat;
        this.serializationClass = (Class<SerializationT>) (Class) SerializedAesCmacKey.class;
    }

    public KeyDecoder() {
        throw null;
    }
}
