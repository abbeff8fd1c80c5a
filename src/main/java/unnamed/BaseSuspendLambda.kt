/*
 * Base class for suspend lambdas of arity 2. Its toString renders the lambda form when there is no
 * completion and the continuation form otherwise.
 */
package unnamed

abstract class BaseSuspendLambda(
    completion: Continuation3?
) : ContinuationBase(completion), ArityFunction<Any?> {

    override val arity: Int = 2

    override fun toString(): String =
        if (completion == null)
            LambdaReflection.factory.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
