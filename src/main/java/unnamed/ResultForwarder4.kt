/*
 * Forwards each ResultData unchanged to the wrapped action.
 */
package unnamed

class ResultForwarder4(
    private val action: Function1<ResultData, Unit>,
) : Function1<ResultData, Unit> {

    override fun invoke(result: ResultData) {
        action.invoke(result)
    }
}
