/*
 * Turns raw values into constant values. Primitives and strings map to their own wrappers, and
 * primitive arrays become typed lists whose type is resolved later from a module's built-ins. Null
 * becomes NullValue, and any other type gives null.
 */
package unnamed

object ValueConverter {

    @JvmStatic
    fun createArrayValue(value: List<Any?>, componentType: PrimitiveType): TypedListValue {
        // mapNotNull drops elements that have no constant form, so the list can be shorter than
        // the input.
        val values = value.toList().mapNotNull(::createConstantValue)
        // The type is computed only when this lambda is called with a module, giving the primitive
        // array type of componentType.
        return TypedListValue(values) { module ->
            val arrayType = module.builtIns.getPrimitiveArrayKotlinType(componentType)
            arrayType
        }
    }

    @JvmStatic
    fun createConstantValue(value: Any?): ConstantValue<*>? {
        // Double and Boolean both map to PrimitiveValue, and every primitive array is routed
        // through createArrayValue.
        return when (value) {
            is Byte -> ByteLiteral(value)
            is Short -> ShortConstant(value)
            is Int -> IntTypeProvider(value)
            is Long -> LongConstantValue(value)
            is Char -> CharValue(value)
            is Float -> FloatValue(value)
            is Double -> PrimitiveValue(value)
            is Boolean -> PrimitiveValue(value)
            is String -> StringConstant(value)
            is ByteArray -> createArrayValue(value.toList(), PrimitiveType.BYTE)
            is ShortArray -> createArrayValue(value.toList(), PrimitiveType.SHORT)
            is IntArray -> createArrayValue(value.toList(), PrimitiveType.INT)
            is LongArray -> createArrayValue(value.toList(), PrimitiveType.LONG)
            is CharArray -> createArrayValue(value.toList(), PrimitiveType.CHAR)
            is FloatArray -> createArrayValue(value.toList(), PrimitiveType.FLOAT)
            is DoubleArray -> createArrayValue(value.toList(), PrimitiveType.DOUBLE)
            is BooleanArray -> createArrayValue(value.toList(), PrimitiveType.BOOLEAN)
            // A null input yields NullValue while an unsupported type yields null, so callers can
            // tell the two cases apart.
            null -> NullValue()
            else -> null
        }
    }

}
