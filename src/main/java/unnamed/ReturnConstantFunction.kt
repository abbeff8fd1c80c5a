/*
 * Function that ignores its cb6 argument and always returns the stored value.
 */
package unnamed

class ReturnConstantFunction(val value: AbstractKotlinType) : (cb6) -> AbstractKotlinType {

    override fun invoke(receiver: cb6): AbstractKotlinType = value
}
