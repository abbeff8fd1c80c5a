package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Router of the community feed: the tag filter, the post form, a post's comments, the action
 * dialog and a chat with an author.
 */
interface NebulatalkFeedScreenRouter {

    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showError(message: String)
    fun showAstrologers(astrologers: ConfirmationDialogModel)
    fun showFilter(user: NebulatalkUser)
}
