/*
 * Constant holding a Short, typed as the built-in SHORT and printed like "5.toShort()".
 */
package unnamed

class ShortConstant(value: Short) : BaseValueHolder<Short>(value) {
    override fun getType(module: ModuleDescriptor): AbstractKotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT)
    }

    override fun toString(): String {
        return "$value.toShort()"
    }
}
