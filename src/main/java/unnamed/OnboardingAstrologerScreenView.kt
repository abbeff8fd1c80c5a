/*
 * Declares what a presenter can tell the onboarding screen: show plans, one astrologer, the empty
 * or content state, and refreshing.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

interface OnboardingAstrologerScreenView {

    fun showPlans(item: ItemListHolder)

    fun showItem(astrologerItem: Astrologer)

    fun showEmptyState()

    fun showContentState()

    fun setRefreshing(refreshing: Boolean)

}
