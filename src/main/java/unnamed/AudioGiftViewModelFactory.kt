/*
 * A factory that ignores the requested class and always builds an AudioGiftViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftFragment
import genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftViewModel

/** Makes the audio gift's view model for the gift in its arguments (under "model"). */
class AudioGiftViewModelFactory(private val freeMinutes: FreeMinutesUseCase) : ViewModelProvider.Factory {

    /**
     * The cast holds only when modelClass is AudioGiftViewModel; for any other class the caller
     * gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras.requireArgument("model", AudioGiftFragment.Model::class.java)
        return AudioGiftViewModel(model, freeMinutes) as T
    }
}
