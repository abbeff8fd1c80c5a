package unnamed

class RouterNavigationAction(private val owner: PalmPresenter) : () -> Unit {

    /**
     * Nothing happens on construction. The scan screen closes, once the scan is done, only when this
     * is invoked.
     */
    override fun invoke() {
        owner.router.showProgress()
    }
}
