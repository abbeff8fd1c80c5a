package genesis.nebula.module.astrologer.chat.dialog.blockexpert

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.BlockExpertScreenState
import unnamed.NebulaApi

/**
 * The block-expert dialog's state and its answer: Block blocks the chat's astrologer on the back
 * end and closes the dialog; Cancel closes it.
 */
class BlockExpertViewModel(private val model: BlockExpertFragment.Model, private val api: NebulaApi) : ViewModel() {

    sealed class Action {
        object Block : Action()
        object Cancel : Action()
    }

    sealed class Effect {
        /** The dialog closes; [blocked] when the astrologer is blocked. */
        class Close(val blocked: Boolean) : Effect()
    }

    private val mutableState = MutableStateFlow(BlockExpertScreenState(model.expertName, isLoading = false, error = null))
    val state: StateFlow<BlockExpertScreenState> = mutableState

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    private var request: Disposable? = null

    fun onAction(action: Action) {
        when (action) {
            Action.Cancel -> effectChannel.trySend(Effect.Close(false))
            Action.Block -> {
                if (mutableState.value.isLoading) return
                mutableState.value = mutableState.value.copy(isLoading = true, error = null)
                request = api.blockChatExpert(model.chatId)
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
