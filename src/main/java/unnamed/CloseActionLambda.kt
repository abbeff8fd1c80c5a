package unnamed

class CloseActionLambda(
    private val presenter: UpsalePresenterImpl,
) : ap5(0), Function0<Unit> {
    /**
     * presenter.router is read when invoked, not when this is constructed.
     */
    override fun invoke() {
        presenter.router.close()
    }
}
