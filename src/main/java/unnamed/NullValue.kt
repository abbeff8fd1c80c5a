/*
 * Wraps null and reports Nothing? from the module's built-ins as its type.
 */
package unnamed

class NullValue : ValueWrapper<Nothing?>(null) {
    override fun getType(module: ModuleDescriptor): KotlinType = module.builtIns.nothingType.makeNullable(true)
}
