package unnamed

/**
 * Adds closing and web-page opening to the fragment helper contract.
 */
interface OnboardingNavigator : FragmentHelperContract {
    fun close()
    fun openWebPage(page: WebPage)
}
