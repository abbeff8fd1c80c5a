package unnamed

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileFragment
import genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileViewModel

/**
 * The alert settings screen's view-model factory (see AlertMeSettingsProfileFragment, which reads
 * its view model through it): the view model over the graph's API, with the screen's model from
 * its arguments ("model").
 */
class AlertMeSettingsProfilePresenter : ViewModelProvider.Factory {

    lateinit var api: NebulaApi

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras[DEFAULT_ARGS_KEY]?.let { BundleCompat.getParcelable(it, "model", AlertMeSettingsProfileFragment.Model::class.java) }
        return AlertMeSettingsProfileViewModel(api, model) as T
    }
}
