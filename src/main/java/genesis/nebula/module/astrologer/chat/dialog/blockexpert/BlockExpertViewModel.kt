package genesis.nebula.module.astrologer.chat.dialog.blockexpert

import unnamed.BlockExpertScreenState
import unnamed.ConfirmCallViewModel
import unnamed.NebulaApi

/**
 * The block-expert dialog's state and its answer: Block blocks the chat's astrologer on the back
 * end and closes the dialog; Cancel closes it.
 */
class BlockExpertViewModel(model: BlockExpertFragment.Model, api: NebulaApi) :
    ConfirmCallViewModel<BlockExpertScreenState, BlockExpertViewModel.Action>(
        BlockExpertScreenState(model.expertName, isLoading = false, error = null),
        Action.Block,
        { loading, error -> copy(isLoading = loading, error = error) },
        { api.blockChatExpert(model.chatId) },
    ) {

    sealed class Action {
        object Block : Action()
        object Cancel : Action()
    }
}
