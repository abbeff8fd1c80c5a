/*
 * A byte constant typed as the builtin BYTE primitive and printed as source text; a value of -3
 * goes through toInt() and prints as -3.toByte().
 */
package unnamed

public class ByteLiteral(value: Byte) : BaseValueHolder<Byte>(value) {

    override fun getType(module: ModuleDescriptor): AbstractKotlinType {
        return module.builtIns.getPrimitiveType(PrimitiveType.BYTE)
    }

    override fun toString() = "${value.toInt()}.toByte()"

}
