/*
 * Single-method interface that maps one shaded protobuf value to another through getPrimitive.
 */
package unnamed;

public interface PrimitiveProvider {

    com.google.crypto.tink.shaded.protobuf.n getPrimitive(com.google.crypto.tink.shaded.protobuf.y keyData);
}
