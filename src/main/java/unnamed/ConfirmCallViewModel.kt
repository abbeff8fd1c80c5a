package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A confirm dialog's state and its answer: [confirm] makes the back-end [call] and closes the
 * dialog (its error stays in the state, set by [withLoading]); any other action closes it.
 */
open class ConfirmCallViewModel<S, A>(
    initial: S,
    private val confirm: A,
    private val withLoading: S.(Boolean, String?) -> S,
    private val call: () -> Single<Unit>,
) : ViewModel() {

    sealed class Effect {
        /** The dialog closes; [done] when the call went through. */
        class Close(val done: Boolean) : Effect()
    }

    private val mutableState = MutableStateFlow(initial)
    val state: StateFlow<S> = mutableState

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    private var request: Disposable? = null

    fun onAction(action: A) {
        if (action != confirm) {
            effectChannel.trySend(Effect.Close(false))
            return
        }
        if (request?.isDisposed == false) return
        mutableState.value = mutableState.value.withLoading(true, null)
        request = call()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { effectChannel.trySend(Effect.Close(true)) },
                { mutableState.value = mutableState.value.withLoading(false, it.message) },
            )
    }

    override fun onCleared() {
        request?.dispose()
    }
}
