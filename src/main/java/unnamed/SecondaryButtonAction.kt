package unnamed

/** The age-restriction dialog's second button: the dialog closes and the date can be chosen again. */
class SecondaryButtonAction(private val presenter: OnboardingBirthdatePresenter) : () -> Unit {
    override fun invoke() = presenter.router.close()
}
