package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Router of a post with its comments: its action dialogs, leaving it and a chat with an author.
 */
interface ChatScreen {
    fun showMessages(message: ConfirmationDialogModel)
    fun showProgress()
    fun hideProgress()
    fun showChatState(user: NebulatalkUser)
}
