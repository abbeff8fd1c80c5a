package genesis.nebula.module.astrologer.chat.dialog.audiogift

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioGiftState
import unnamed.FreeMinutesUseCase

/**
 * The audio gift's state and its answer: the astrologer's gift of free minutes; Accept makes the
 * free minutes available to the user's next chat and closes the gift, Close only closes it.
 */
class AudioGiftViewModel(model: AudioGiftFragment.Model, private val freeMinutes: FreeMinutesUseCase) : ViewModel() {

    sealed class Action {
        object Accept : Action()
        object Close : Action()
    }

    private val mutableState = MutableStateFlow(AudioGiftState(model.expertName, model.expertImage, model.freeMinutes ?: 0, isClosed = false))
    val state: StateFlow<AudioGiftState> = mutableState

    fun action(action: Action) {
        if (action == Action.Accept) freeMinutes.store.setAvailable(true)
        mutableState.value = mutableState.value.copy(isClosed = true)
    }
}
