/*
 * Subclasses get a null dispatch receiver, a no-op addNameIfMissing and a final
 * createFunctionSignature, and cannot change any of these three.
 */
package unnamed

abstract class AbstractTypeResolver(classContext: ClassContext) :
    SignatureResolverBase(classContext, null) {

    final override val dispatchReceiverType: Original? get() = null

    override fun addNameIfMissing(result: ArrayList<SyntheticSignatureGenerator.Name>, name: SyntheticSignatureGenerator.Name) {}

    /**
     * Ignores method and passes valueParameters, function, an empty list and valueParameterNames
     * to SignatureData, in that order.
     */
    final override fun createFunctionSignature(
        method: PurchasableItem,
        function: ArrayList<SignatureData.ValueParameter>,
        valueParameterNames: AbstractKotlinType,
        valueParameters: List<Set<BackendIdBase>>
    ): SignatureData = SignatureData(valueParameters, function, emptyList(), valueParameterNames)
}
