package genesis.nebula.module.astrologer.chat.dialog.deletechat

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.DeleteChatScreenState
import unnamed.NebulaApi

/**
 * The delete-chat dialog's state and its answer: Delete removes the chat with the astrologer on
 * the back end (or, with clearHistory, only its messages) and closes the dialog; Cancel closes it.
 */
class DeleteChatViewModel(private val model: DeleteChatFragment.Model, private val api: NebulaApi) : ViewModel() {

    sealed class Action {
        object Delete : Action()
        object Cancel : Action()
    }

    sealed class Effect {
        /** The dialog closes; [deleted] when the chat (or its history) is gone. */
        class Close(val deleted: Boolean) : Effect()
    }

    private val mutableState = MutableStateFlow(DeleteChatScreenState(model.clearHistory, isLoading = false, error = null))
    val state: StateFlow<DeleteChatScreenState> = mutableState

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    private var request: Disposable? = null

    fun onAction(action: Action) {
        when (action) {
            Action.Cancel -> effectChannel.trySend(Effect.Close(false))
            Action.Delete -> {
                if (mutableState.value.isLoading) return
                mutableState.value = mutableState.value.copy(isLoading = true, error = null)
                request = api.deleteChat(model.chatId, model.clearHistory)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { effectChannel.trySend(Effect.Close(true)) },
                        { mutableState.value = mutableState.value.copy(isLoading = false, error = it.message) },
                    )
            }
        }
    }

    override fun onCleared() {
        request?.dispose()
    }
}
