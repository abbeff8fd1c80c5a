/*
 * Wraps an Int value and reports the module's built-in primitive Int as its type.
 */
package unnamed

class IntTypeProvider(value: Int) :
    BaseValueHolder<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveType(PrimitiveType.INT)
    }
}
