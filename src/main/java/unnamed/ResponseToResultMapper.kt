/*
 * Maps each Declaration to its result through toResult, as a reusable function object.
 */
package unnamed

internal object ResponseToResultMapper : Function1<Declaration, Any?> {
    override fun invoke(declaration: Declaration): Any? {
        return declaration.toResult()
    }

}
