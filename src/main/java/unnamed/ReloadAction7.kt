package unnamed

class CloseAction(private val presenter: ClosablePresenter) : LambdaBase(0), () -> Unit {
    /**
     * Takes no arguments (arity 0); closes through the presenter's router.
     */
    override fun invoke() {
        presenter.getRouter().close()
    }
}
