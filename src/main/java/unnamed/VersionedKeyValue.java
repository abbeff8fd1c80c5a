/*
 * Protocol buffer message on a shaded protobuf runtime, holding an int version as field 1 and a
 * byte sequence keyValue as field 2. One default instance, created in the static block, backs
 * newBuilder, parseFrom and the default-instance getters. The runtime drives creation, building
 * and parsing through l, which answers each request kind. The setters are static and write a
 * message's fields directly.
 */
package unnamed;

public final class VersionedKeyValue extends com.google.crypto.tink.shaded.protobuf.n<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageOrBuilder {

    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as ByteSequence.EMPTY rather than null.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.n.a<VersionedKeyValue, Builder> implements MessageOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.n build() {
            return c();
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.n getDefaultInstanceForType() {
            return c_3;
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.n j() {
            return d();
        }
    }

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned here, before anything can call getDefaultInstance,
        // newBuilder or parseFrom, all of which read it.
        com.google.crypto.tink.shaded.protobuf.n.v(VersionedKeyValue.class, defaultInstance);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.k();
    }

    public static void clearVersion(VersionedKeyValue message) {
        // Resets version to 0, the value a new message starts with.
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteSequence.Literal keyValue) {
        // getClass null-checks only the target message; keyValue is stored without any check.
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public static VersionedKeyValue parseFrom(ByteSequence data, com.google.crypto.tink.shaded.protobuf.i extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.q {
        return com.google.crypto.tink.shaded.protobuf.n.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.n getDefaultInstanceForType() {
        return n();
    }

    @Override
    public final Object l(com.google.crypto.tink.shaded.protobuf.n.f method) {
        MessageParser<VersionedKeyValue> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The names in this array must match the Java field names, because the runtime
                // finds the fields by these names; renaming version_ or keyValue_ without updating
                // the array breaks parsing.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates a single parser lazily.
                // The volatile read makes a parser created by one thread visible to the others.
                MessageParser<VersionedKeyValue> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.n.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    currentParser = parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field, and setting the
                // memoized flag does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.n.a newBuilderForType() {
        return s();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.n.a toBuilder() {
        return w();
    }
}
