/*
 * Returns a declaration's extension receiver type; throws when it has none.
 */
package unnamed

object ReceiverTypeExtractor : (Declaration) -> AbstractKotlinType {
    override fun invoke(descriptor: Declaration): AbstractKotlinType {
        return descriptor.extensionReceiverParameter!!.type
    }
}
