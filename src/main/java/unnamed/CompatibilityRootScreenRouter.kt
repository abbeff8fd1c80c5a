/*
 * Adds screen operations to FragmentHelperContract: toggling loading, showing a list, an empty
 * state, details, an item, a status and a title.
 */
package unnamed

import unnamed.CompatibilityUnlockReportFragment.UnlockOption
import unnamed.InvitationFragment.Factory.InvitationType

interface CompatibilityRootScreenRouter : FragmentHelperContract {
    fun showLoading()
    fun hideLoading()

    fun showList(items: ReportSubject)
    fun showEmpty()
    fun showDetails(key: UnlockOption, image: PartnerItem)

    fun showItem(status: InvitationType, item: PartnerItem)
    fun showStatus(status: FriendActionType)
    fun showTitle(title: String)
}
