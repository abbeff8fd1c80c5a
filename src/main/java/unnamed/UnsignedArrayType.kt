/*
 * Lists the four unsigned array classes; each constant parses its "kotlin/..." path into a class
 * id and exposes that id's short class name as typeName.
 */
package unnamed

enum class UnsignedArrayType(classId: ReflectionSupport) {
    UBYTEARRAY(ReflectionSupport.fromString("kotlin/UByteArray")),
    USHORTARRAY(ReflectionSupport.fromString("kotlin/UShortArray")),
    UINTARRAY(ReflectionSupport.fromString("kotlin/UIntArray")),
    ULONGARRAY(ReflectionSupport.fromString("kotlin/ULongArray"));

    private val classId: ReflectionSupport = classId

    val typeName: Name = classId.shortClassName
}
