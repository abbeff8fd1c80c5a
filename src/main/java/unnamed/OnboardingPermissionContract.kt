package unnamed

/**
 * The palmistry page's presenter (see OnboardingPermissionPresenter and the page that calls it,
 * PalmistryFragment): what the page calls, and the camera prompt's answers.
 */
interface OnboardingPermissionContract : PalmistryPresenter<PalmistryView> {
    fun refreshView()
    fun onSkip()
    fun onNotGranted()
    fun showPermissionDialog(phWiz: OpenAppSettingsAction)
    fun notifyGranted()
}
