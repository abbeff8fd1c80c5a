/*
 * Navigation contract for replies: toggling the empty state and opening product or user-report
 * screens.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

interface NebulatalkRepliesRouter : FragmentHelperContract {
    fun showEmpty()
    fun hideEmpty()
    fun showProducts(item: ConfirmationDialogModel)
    fun showReport(item: NebulatalkUser)
}
