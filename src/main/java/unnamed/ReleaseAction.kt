package unnamed

/** The age-restriction sheet's "got it": the sheet closes. */
class ReleaseAction(private val presenter: OnboardingBirthdatePresenter) : () -> Unit {
    override fun invoke() = presenter.router.close()
}
