package unnamed

/**
 * Zero-argument callback whose only effect is navigating back through the presenter's router.
 */
private class RefreshAction8(private val presenter: MenuPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.router.goBack()
    }
}
