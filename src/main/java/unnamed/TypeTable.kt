/*
 * Wraps a proto type table. When the lowest bit of bitField is set, init rebuilds every type at or
 * past firstNullable as nullable, and getType then just reads the prepared list.
 */
package unnamed

class TypeTable(typeTable: ProtoTypeTable) {
    val types: List<ProtoType>

    init {
        var originalTypes: List<ProtoType> = typeTable.typeList
        val flags = typeTable.bitField and 1
        var index = 0
        // For example, four types with firstNullable 2 keep indices 0 and 1 as they are and
        // rebuild indices 2 and 3.
        if (flags == 1) {
            val firstNullable = typeTable.firstNullable
            val iterable = originalTypes
            val list = ArrayList<ProtoType>(iterable.size)
            for (item in iterable) {
                val nextIndex = index + 1
                if (index < 0) CollectionsJVM.throwIndexOverflow()
                var type = item
                // Types from firstNullable onward are rebuilt as nullable
                if (index >= firstNullable) {
                    val builder = type.toBuilder()
                    // ORs 2 into the builder's bitField along with setting nullable, so the
                    // rebuilt type records that the field is present.
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    type = builder.build()
                    if (!type.isInitialized) throw ProtoUninitializedException()
                }
                list.add(type)
                index = nextIndex
            }
            originalTypes = list
        }
        this.types = originalTypes
    }

    fun getType(index: Int): ProtoType {
        // Throws IndexOutOfBoundsException for an index outside 0 until types.size.
        return types[index]
    }
}
