/*
 * Shows a one-click balance popup whose UI follows the view model state. Content reads the current
 * state snapshot and wraps it, the fragment and the view model callbacks into a
 * OneClickBalanceContent. It then reacts to that state: a closed state pops the back stack,
 * otherwise a non-null error is shown, and while loading a launched effect observes one-click
 * effects. Input holds the parcelable arguments for the popup.
 */
package genesis.nebula.module.astrologer.balance.oneclick

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels

import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect

import kotlinx.parcelize.Parcelize

import unnamed.AlertMeNavigator
import unnamed.BaseComposeFragment
import unnamed.OneClickBalanceContent
import unnamed.OneClickBalanceViewModelFactory
import unnamed.showError

class OneClickBalancePopupFragment : BaseComposeFragment(), AlertMeNavigator {

    /**
     * As in other factory-backed fragments, router must be set before viewModel is first read.
     */
    private val viewModel: OneClickBalanceViewModel by viewModels { router }

    lateinit var router: OneClickBalanceViewModelFactory

    @Composable
    override fun Content() {
        val state = viewModel.state.value
        val saveCurrentDuration = viewModel::saveCurrentDuration
        // A new lambda is created on each composition, so the remember below gets a different key
        // and rebuilds the content every recomposition.
        val onClose = { popBackStack(requireActivity()) }
        val dismissPopup = viewModel::dismissPopup
        val contentState = remember(state, onClose, dismissPopup) {
            OneClickBalanceContent(
                this@OneClickBalancePopupFragment,
                state,
                saveCurrentDuration,
                onClose,
                dismissPopup,
            )
        }

        when {
            // Closed is checked first, so an error that arrives together with a closed state is
            // never shown.
            contentState.state.isClosed -> popBackStack(contentState.fragment.requireActivity())
            contentState.state.error != null -> contentState.showError()
        }
        // The effect is only in composition while loading, so it is cancelled when loading turns
        // false, and it restarts whenever a new content object is built.
        if (contentState.state.loading) {
            LaunchedEffect(contentState) {
                contentState.ObserveOneClickEffect(
                    fragment = this@OneClickBalancePopupFragment,
                )
            }
        }
    }

    @Parcelize
    class Input(
        val expertName: String?,
        val reconnect: AstrologerChatReconnect?,
        val disableBlur: Boolean,
        val screenOpenParams: ScreenOpenParams,
        val isAudioCall: Boolean,
    ) : Parcelable
}
