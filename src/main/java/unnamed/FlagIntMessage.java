/*
 * Protobuf-style lite message carrying one optional 32-bit integer in field 1, plus extensions and
 * preserved unknown bytes. Instances come from the stream constructor (reached through PARSER or a
 * builder's merge), from Builder.build, or from the shared default. Bit 0x1 of bitField0 records
 * that flags was set, and writeTo and getSerializedSize emit the field only when that bit is on.
 * The serialized size and the initialized check are memoized in fields that start at -1, so each
 * is computed once per instance. Fields changed after that are not reflected in the cached
 * results.
 */
package unnamed;

import java.io.IOException;

/**
 * Extendable message with one optional int32 field (number 1).
 */
public final class FlagIntMessage extends LiteMessage.Extendable<FlagIntMessage>
{
    /**
     * Shared default with flags 0 and the presence bit clear. Builder.mergeFrom recognises it by
     * identity and skips it.
     */
    public static final FlagIntMessage DEFAULT_INSTANCE = new FlagIntMessage(0);
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parsePartial(final CodedInput input, final ExtensionLookup extensions) throws InvalidMessageException {
            return new FlagIntMessage(input, extensions);
        }
    };
    /**
     * Presence bits: 0x1 set means flags was read or assigned and must be written out.
     */
    public int bitField0;
    public int flags;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached getSerializedSize result, -1 until first computed.
     */
    public int memoizedSerializedSize;
    public final Bytes unknownFields;
    
    static {
        FlagIntMessage.DEFAULT_INSTANCE.flags = 0;
    }
    
    // Always fails; instances come from the other constructors.
    public FlagIntMessage() {
        super();
        throw null;
    }
    
    /**
     * n is not read; the message starts with no presence bit and no unknown bytes.
     */
    public FlagIntMessage(final int n) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Bytes.EMPTY;
    }
    
    public FlagIntMessage(final LiteMessage.ExtendableBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }
    
    /**
     * Reads tags until a zero tag ends the input, or until parseUnknownField returns false for a
     * tag. Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8, so it sets the presence
     * bit and reads flags. Every other tag goes to parseUnknownField together with codedOutput.
     */
    public FlagIntMessage(final CodedInput input, final ExtensionLookup extensions) throws InvalidMessageException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        boolean done = false;
        this.flags = 0;
        final Bytes.Output output = new Bytes.Output();
        // Bytes written to codedOutput during parsing collect in output and become unknownFields
        // once parsing stops.
        final CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
        while (!done) {
            try {
                try {
                    final int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 0x1;
                            this.flags = input.readInt32();
                            continue;
                        }
                        if (this.parseUnknownField(input, codedOutput, extensions, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidMessageException ex) {
                    ex.unfinishedMessage = this;
                    throw ex;
                }
                catch (IOException ex) {
                    final InvalidMessageException wrapped = new InvalidMessageException(ex.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
            catch (Throwable th) {
                // On failure, the buffered unknown bytes are still flushed into unknownFields and
                // the extensions made immutable before rethrowing. The unfinished message attached
                // to the exception therefore ends up in the same shape a successful parse would
                // leave.
                try {
                    codedOutput.flush();
                }
                catch (IOException ignored) {}
                finally {
                    this.unknownFields = output.toBytes();
                }
                this.makeExtensionsImmutable();
                throw th;
            }
        }
        try {
            codedOutput.flush();
        }
        catch (IOException ignored) {}
        finally {
            this.unknownFields = output.toBytes();
        }
        this.makeExtensionsImmutable();
    }
    
    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        // Computes and caches the size before writing; the returned value is discarded.
        this.getSerializedSize();
        final LiteMessage.Extendable<FlagIntMessage>.ExtensionWriter writer = this.newExtensionWriter();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, this.flags);
        }
        // Output order is field 1, then extensions up to the 200 passed to writeUntil, then
        // unknownFields as raw bytes, so unrecognised input is emitted again as it was read.
        writer.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }
    
    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return FlagIntMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int flags;
        // With the presence bit clear, field 1 contributes 0 bytes. A message holding only unknown
        // bytes then has a size of extensionsSerializedSize() plus unknownFields.size().
        if ((this.bitField0 & 0x1) == 0x1) {
            flags = (0 + CodedOutput.computeInt32Size(1, this.flags));
        }
        else {
            flags = 0;
        }
        return this.memoizedSerializedSize = flags + this.extensionsSerializedSize() + this.unknownFields.size();
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // The only initialization check here is on extensions. The outcome is stored, so later
        // calls answer from the cache.
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }
    
    @Override
    public final ProtoMessage.Builder toBuilder() {
        final Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }
    
    /**
     * Mutable staging copy whose bitField0Builder mirrors the message's presence bit. build, copy
     * and clone each turn the builder into a new message using the same steps.
     */
    public static final class Builder extends LiteMessage.ExtendableBuilder
    {
        public int bitField0Builder;
        public int flags;
        
        @Override
        public final BaseMessage.Builder readFrom(final CodedInput input, final ExtensionLookup extensions) throws IOException {
            this.mergeFromStream(input, extensions);
            return this;
        }
        
        @Override
        public final ProtoMessage build() {
            final FlagIntMessage message = new FlagIntMessage(this);
            // flags is copied even when the bit is off, but without the presence bit the value is
            // not serialized.
            final int bits = (this.bitField0Builder & 0x1) != 0x1 ? 0 : 1;
            message.flags = this.flags;
            message.bitField0 = bits;
            // Fails with UninitializedException when the extensions report that they are not
            // initialized.
            if (!message.isInitialized()) {
                throw new UninitializedException();
            }
            return message;
        }
        
        @Override
        public final LiteMessage.MessageBuilder copy() {
            final FlagIntMessage.Builder builder = new FlagIntMessage.Builder();
            // The new builder receives flags only when the presence bit is set, because mergeFrom
            // checks that bit. Unknown bytes and extensions reach it by way of the intermediate
            // message.
            final FlagIntMessage message = new FlagIntMessage(this);
            final int bits = (this.bitField0Builder & 0x1) != 0x1 ? 0 : 1;
            message.flags = this.flags;
            message.bitField0 = bits;
            builder.mergeFrom(message);
            return builder;
        }
        
        @Override
        public final Object clone() throws CloneNotSupportedException {
            final FlagIntMessage.Builder builder = new FlagIntMessage.Builder();
            final FlagIntMessage message = new FlagIntMessage(this);
            final int bits = (this.bitField0Builder & 0x1) != 0x1 ? 0 : 1;
            message.flags = this.flags;
            message.bitField0 = bits;
            builder.mergeFrom(message);
            return builder;
        }
        
        @Override
        public final LiteMessage.MessageBuilder mergeMessage(final LiteMessage message) {
            this.mergeFrom((FlagIntMessage)message);
            return this;
        }
        
        public final void mergeFrom(final FlagIntMessage flagIntMessage) {
            // Identity check only: a different message that merely equals the default still runs
            // through the merge.
            if (flagIntMessage == FlagIntMessage.DEFAULT_INSTANCE) {
                return;
            }
            // A set field overwrites the builder's value and an unset one leaves it alone, so
            // across several merges the last set value wins. Unknown bytes accumulate by
            // concatenation rather than being replaced.
            if ((flagIntMessage.bitField0 & 0x1) == 0x1) {
                final int flags = flagIntMessage.flags;
                this.bitField0Builder = 0x1 | this.bitField0Builder;
                this.flags = flags;
            }
            this.mergeExtensionFields(flagIntMessage);
            this.unknownFields = this.unknownFields.concat(flagIntMessage.unknownFields);
        }
        
        public final void mergeFromStream(final CodedInput input, final ExtensionLookup extensions) throws IOException {
            FlagIntMessage partial = null;
            FlagIntMessage parsed;
            try {
                try {
                    // getClass only fails if PARSER is null; the parse itself calls the stream
                    // constructor directly.
                    FlagIntMessage.PARSER.getClass();
                    parsed = new FlagIntMessage(input, extensions);
                }
                catch (InvalidMessageException ex) {
                    // partial is taken only from InvalidMessageException. For any other throwable
                    // it stays null and nothing is merged before rethrowing.
                    partial = (FlagIntMessage)ex.unfinishedMessage;
                    throw ex;
                }
            }
            catch (Throwable th) {
                // Keep what was read before the failure
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw th;
            }
            this.mergeFrom(parsed);
        }
        
        @Override
        public final ProtoMessage.Builder mergeFrom(final CodedInput input, final ExtensionLookup extensions) throws IOException {
            this.mergeFromStream(input, extensions);
            return this;
        }
    }
}
