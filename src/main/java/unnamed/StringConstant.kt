/*
 * Holds a string constant typed as the module's built-in string type and printed in quotes.
 */
package unnamed

class StringConstant(value: String) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): AbstractKotlinType = module.builtIns.stringType

    override fun toString() = "\"$value\""
}
