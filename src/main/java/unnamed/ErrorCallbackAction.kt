package unnamed

class ErrorCallbackAction(val callback: BalanceErrorHandler) : LambdaBase(1), (Throwable) -> Unit {

    /**
     * Passes every throwable unchanged to the wrapped callback.
     */
    override fun invoke(p0: Throwable) {
        callback.invoke(p0)
    }
}
