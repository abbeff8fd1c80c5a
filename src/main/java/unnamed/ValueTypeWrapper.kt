/*
 * A ConstantValue over PriceInfo whose type comes from value.type; the module is ignored.
 */
package unnamed

class ValueTypeWrapper(value: PriceInfo) : ConstantValue<PriceInfo>(value) {
    override fun getType(module: ModuleDescriptor): AbstractKotlinType = value.type
}
