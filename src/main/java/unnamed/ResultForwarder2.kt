package unnamed

/**
 * Passes the result to the presenter's view; dropped when no view is bound.
 */
class ResultForwarder2(val owner: NebulatalkPresenter) : LambdaBase(1), Function1<NebulatalkResult, Unit> {
    override operator fun invoke(p1: NebulatalkResult) {
        owner.view?.onSuccess(p1)
    }
}
