/*
 * Casts the argument and calls its l with the NEW_MUTABLE_INSTANCE selector, then casts the result
 * back; a message of any other type fails the first cast with ClassCastException.
 */
package unnamed;

/** Creates empty mutable instances of {@code protoMessage}. */
public final class MutableProtoCopier implements MutableInstanceFactory {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.n newInstance(com.google.crypto.tink.shaded.protobuf.y protoMessage) {
        com.google.crypto.tink.shaded.protobuf.n protoMessageCopy = (com.google.crypto.tink.shaded.protobuf.n) protoMessage;
        return (com.google.crypto.tink.shaded.protobuf.n) protoMessageCopy.l(com.google.crypto.tink.shaded.protobuf.n.f.NEW_MUTABLE_INSTANCE);
    }
}
