/*
 * Builds the one-click balance pop-up's view model from creation extras, passing the three
 * injected services along with the pop-up's input.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.balance.oneclick.OneClickBalancePopupFragment
import genesis.nebula.module.astrologer.balance.oneclick.OneClickBalanceViewModel

/** Makes the one-click balance pop-up's view model for the chat in its arguments (under "input"). */
class OneClickBalanceViewModelFactory(
    private val billing: RoomStore,
    private val balance: SubscriptionInteractor,
    private val config: RemoteConfig,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // modelClass is never read, so any request gets a OneClickBalanceViewModel cast to T; the
        // input must be present under the key input.
        val input = extras.requireArgument("input", OneClickBalancePopupFragment.Input::class.java)
        return OneClickBalanceViewModel(input, billing, balance, config) as T
    }
}
