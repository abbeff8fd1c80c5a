package unnamed

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyViewModel

/**
 * The frequency screen's view-model factory (see AlertMeFrequencyFragment, which reads its view
 * model through it): the view model over the graph's API, with the screen's model from its arguments
 * ("model").
 */
class AlertMeFrequencyPresenter : ViewModelProvider.Factory {

    lateinit var api: NebulaApi

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val arguments = extras[DEFAULT_ARGS_KEY]
        val model = arguments?.let { BundleCompat.getParcelable(it, "model", AlertMeFrequencyFragment.Model::class.java) }
        return AlertMeFrequencyViewModel(api, model) as T
    }
}
