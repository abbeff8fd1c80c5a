/*
 * Implements the map-field operations over the shaded protobuf map type x, whose boolean c works
 * as a mutability flag: true means the map may change, false means it is frozen. mergeFrom copies
 * a frozen target before writing into it. newMapField builds a fresh map from the shared instance
 * d rather than returning d.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldHelper implements MapFieldSchema {

    /**
     * Both conversions are plain casts; no copy is made and the flag is left as it is.
     */
    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.x asImmutable(Object obj) {
        return (com.google.crypto.tink.shaded.protobuf.x) obj;
    }

    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.x asMutable(Object obj) {
        return (com.google.crypto.tink.shaded.protobuf.x) obj;
    }

    @Override // unnamed.MapFieldSchema
    public final int getSerializedSize(int i, Object obj, Object obj2) {
        com.google.crypto.tink.shaded.protobuf.x mapField = (com.google.crypto.tink.shaded.protobuf.x) obj;
        com.google.crypto.tink.shaded.protobuf.w entry2 = (com.google.crypto.tink.shaded.protobuf.w) obj2;
        // An empty map adds no bytes.
        if (mapField.isEmpty()) {
            return 0;
        }
        Iterator it = mapField.entrySet().iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Map.Entry entry = (Map.Entry) it.next();
        entry.getKey();
        entry.getValue();
        entry2.getClass();
        CodedOutput.computeTagSize(i);
        throw null;
    }

    /**
     * Reads the flag inverted, so c false reports immutable.
     */
    @Override // unnamed.MapFieldSchema
    public final boolean isImmutable(Object obj) {
        return !((com.google.crypto.tink.shaded.protobuf.x) obj).c;
    }

    /**
     * Freezing changes and returns the same instance rather than a copy.
     */
    @Override // unnamed.MapFieldSchema
    public final Object makeImmutable(Object obj) {
        com.google.crypto.tink.shaded.protobuf.x mapField = (com.google.crypto.tink.shaded.protobuf.x) obj;
        mapField.c = false;
        return mapField;
    }

    /**
     * Callers must use the returned map, which may be a new copy. Example: merging one entry into
     * a frozen target of two entries gives a new map built from those two into which the other
     * entry is put, while the original target keeps its two.
     */
    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.x mergeFrom(Object obj, Object obj2) {
        com.google.crypto.tink.shaded.protobuf.x mapField = (com.google.crypto.tink.shaded.protobuf.x) obj;
        com.google.crypto.tink.shaded.protobuf.x other = (com.google.crypto.tink.shaded.protobuf.x) obj2;
        // An empty source returns the target unchanged, even when the target is frozen.
        if (!other.isEmpty()) {
            if (!mapField.c) {
                mapField = mapField.isEmpty() ? new com.google.crypto.tink.shaded.protobuf.x()
                        : new com.google.crypto.tink.shaded.protobuf.x(mapField);
            }
            mapField.b();
            if (!other.isEmpty()) {
                mapField.putAll(other);
            }
        }
        return mapField;
    }

    /**
     * Copies d when it holds entries, so callers never get d itself.
     */
    @Override // unnamed.MapFieldSchema
    public final com.google.crypto.tink.shaded.protobuf.x newMapField() {
        com.google.crypto.tink.shaded.protobuf.x empty = com.google.crypto.tink.shaded.protobuf.x.d;
        return empty.isEmpty() ? new com.google.crypto.tink.shaded.protobuf.x()
                : new com.google.crypto.tink.shaded.protobuf.x(empty);
    }

    /**
     * Only rejects null, through the NullPointerException thrown by getClass.
     */
    @Override // unnamed.MapFieldSchema
    public final void validateType(Object obj) {
        ((com.google.crypto.tink.shaded.protobuf.w) obj).getClass();
    }
}
