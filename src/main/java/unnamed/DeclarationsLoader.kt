/*
 * Callback that runs TypeRefinement.refine with the stored module, the supplied extension and the
 * stored parameters, then returns null for every input.
 */
package unnamed

class DeclarationsLoader(
    private val parameters: List<KotlinTypeProjection>,
    private val owner: Annotations,
    private val typeRefiner: DescriptorScope,
    private val module: TypeConstructorRef,
    flag: Boolean
) : Function1<TypeCheckerExtension, Any?> {
    override fun invoke(kotlinTypeRefiner: TypeCheckerExtension): Nothing? {
        TypeRefinement.refine(module, kotlinTypeRefiner, parameters)

        return null
    }
}
