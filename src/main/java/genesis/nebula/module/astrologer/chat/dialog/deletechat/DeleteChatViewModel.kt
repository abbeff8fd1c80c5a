package genesis.nebula.module.astrologer.chat.dialog.deletechat

import unnamed.ConfirmCallViewModel
import unnamed.DeleteChatScreenState
import unnamed.NebulaApi

/**
 * The delete-chat dialog's state and its answer: Delete removes the chat with the astrologer on
 * the back end (or, with clearHistory, only its messages) and closes the dialog; Cancel closes it.
 */
class DeleteChatViewModel(model: DeleteChatFragment.Model, api: NebulaApi) :
    ConfirmCallViewModel<DeleteChatScreenState, DeleteChatViewModel.Action>(
        DeleteChatScreenState(model.clearHistory, isLoading = false, error = null),
        Action.Delete,
        { loading, error -> copy(isLoading = loading, error = error) },
        { api.deleteChat(model.chatId, model.clearHistory) },
    ) {

    sealed class Action {
        object Delete : Action()
        object Cancel : Action()
    }
}
