/*
 * Onboarding navigation contract that adds closing and opening a given web page to
 * FragmentHelperContract.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface OnboardingNavigator : FragmentHelperContract {
    fun close()
    fun openWebPage(page: WebPage)
}
