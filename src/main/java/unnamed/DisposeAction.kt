package unnamed

class DisposeAction(private val controller: BirthDataPresenter) : () -> Unit {
    /**
     * Each call closes the router's pop-up.
     */
    override fun invoke() {
        controller.router.hideLoading()
    }
}
