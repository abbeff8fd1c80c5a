package unnamed

/**
 * Zero-argument callback that closes the presenter's router when invoked.
 */
class ClearStateAction(val viewModel: OnboardingBirthdatePresenter) : LambdaBase(0), () -> Unit {
    override fun invoke() {
        viewModel.router.close()
    }
}
