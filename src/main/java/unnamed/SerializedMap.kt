package unnamed

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialization proxy for a map: writes a flags byte, the size and the key/value pairs,
 * and resolves to the restored map when read back.
 */
private class SerializedMap() : Externalizable {

    /**
     * The no-arg constructor is required by Externalizable; readExternal then fills the map.
     */
    var map: Map<*, *> = PairMaps.empty<Any, Any>()


    constructor(map: Map<*, *>) : this() {
        this.map = map
    }

    private fun readResolve(): Any? {
        return map // replaces the deserialized proxy with the map
    }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // Only flags 0 is accepted, which is the only value writeExternal writes.
        if (flags.toInt() != 0) throw InvalidObjectException("Unsupported flags value: $flags")

        var size: Int = input.readInt() // size
        // A negative size is rejected before it is used to size the builder.
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")

        // read 'size' times
        val builder = SerialMapBuilder<Any?, Any?>(size)
        // Pairs are read in the order they were written, key first and then value.
        while (size-- > 0) {
            val k = input.readObject()
            val v = input.readObject()
            builder.put(k, v) // put to map
        }
        SinglePairMap.validate(builder)
        map = builder
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags
        output.writeInt(map.size)
        for (entry in map.entries) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }

    companion object
}
