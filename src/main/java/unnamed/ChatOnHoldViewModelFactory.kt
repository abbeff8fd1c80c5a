/*
 * Builds ChatOnHoldViewModel for the ViewModel provider from the fragment's Input, read out of the
 * creation extras, and the balance router given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.flow.hold.ChatOnHoldPopupFragment
import genesis.nebula.module.astrologer.chat.flow.hold.ChatOnHoldViewModel

/** Makes the on-hold pop-up's view model for the hold in its arguments (under "input"). */
class ChatOnHoldViewModelFactory(private val balance: BalancePopupRouter) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass asks for, a ChatOnHoldViewModel comes back, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val input = extras.requireArgument("input", ChatOnHoldPopupFragment.Input::class.java)
        return ChatOnHoldViewModel(input, balance) as T
    }
}
