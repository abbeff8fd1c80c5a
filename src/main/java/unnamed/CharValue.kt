/*
 * Wraps a Char as a constant whose type is the module's built-in char primitive, and renders it as
 * its code in hex plus a readable or escaped form.
 */
package unnamed

internal class CharValue(value: Char) : BaseValueHolder<Char>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.getPrimitiveType(PrimitiveType.CHAR)

    override fun toString(): String = String.format("\\u%04X ('%s')", value.toInt(), when(value) {
        '\b' -> "\\b"
        '\n' -> "\\n"
        '\r' -> "\\r"
        '\t' -> "\\t"
        '\u000C' -> "\\f"
        else -> when (Character.getType(value).toByte()) {
            // Characters without a visible form are shown as "?"
            Character.UNASSIGNED, Character.LINE_SEPARATOR, Character.PARAGRAPH_SEPARATOR, Character.CONTROL,
            Character.FORMAT, Character.PRIVATE_USE, Character.SURROGATE -> "?"
            else -> value.toString()
        }
    })
}
