/*
 * Suspend-lambda base that records its arity and, when it has no completion, renders itself
 * through ReflectionSupport.
 */
package unnamed

abstract class LambdaBase2(
    override val arity: Int,
    completion: Continuation3<Any?>?
) : ContinuationBase(completion), ArityFunction<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) ReflectionSupport.factory.renderLambdaToString(this) else super.toString()
}
