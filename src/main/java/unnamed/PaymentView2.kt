package unnamed

/**
 * A payment screen implements this for bonus, loading and error display.
 */
interface PaymentView2 : FragmentHelperContract {

    fun showBonus(reward: OnboardingStep.PalmWizardStep)

    fun hideLoading()

    fun showError(error: NotificationDialogData)
}
