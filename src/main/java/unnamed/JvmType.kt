/*
 * Models JVM types as a closed hierarchy of primitive, object (by internal name) and array types.
 * Shared instances are kept for eight primitive kinds, and text is produced by JvmTypeFormatter.
 */
package unnamed

sealed class JvmType {
    class PrimitiveType(val kind: PrimitiveKind) : JvmType()
    class ObjectType(val internalName: String) : JvmType()
    class ArrayType(val elementType: JvmType) : JvmType()

    /**
     * This is final, so every subclass prints through the same formatter.
     */
    final override fun toString(): String = JvmTypeFormatter.format(this)

    /**
     * These are only shared instances, and new PrimitiveType objects can still be built. With no
     * equals override, types compare by reference.
     */
    companion object {
        val BOOLEAN = PrimitiveType(PrimitiveKind.BOOLEAN)
        val CHAR = PrimitiveType(PrimitiveKind.CHAR)
        val BYTE = PrimitiveType(PrimitiveKind.BYTE)
        val SHORT = PrimitiveType(PrimitiveKind.SHORT)
        val INT = PrimitiveType(PrimitiveKind.INT)
        val FLOAT = PrimitiveType(PrimitiveKind.FLOAT)
        val LONG = PrimitiveType(PrimitiveKind.LONG)
        val DOUBLE = PrimitiveType(PrimitiveKind.DOUBLE)
    }
}
