/*
 * Accepts only function descriptors whose computed signature is in BaseConstants.signatures.
 */
package unnamed

object TypeFilterPredicate : (Declaration) -> Boolean {
    override fun invoke(declaration: Declaration): Boolean {
        return declaration is FunctionDescriptor && declaration.computeSignature() in BaseConstants.signatures
    }
}
