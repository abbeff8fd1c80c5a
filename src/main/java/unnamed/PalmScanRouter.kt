package unnamed

/**
 * The palmistry page's router (PalmistryRouter): the palm scan screen opened and closed, and the
 * camera prompt's pop-up shown and dismissed.
 */
interface PalmScanRouter : FragmentHelperContract {

    fun showBonus(reward: OnboardingStep.PalmWizardStep)

    /** Closes the palm scan screen that showBonus opened. */
    fun showProgress()

    fun hideLoading()

    fun showError(error: NotificationDialogData)
}
