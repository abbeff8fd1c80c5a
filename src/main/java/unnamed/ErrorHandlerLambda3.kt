package unnamed

class ErrorHandlerLambda3(
    private val owner: NebulaTalkPresenter
) : LambdaBase(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.view?.onError(p1)
    }

}
