/*
 * Shows a bottom sheet with a paged carousel of balance credits, driven by a view model that the
 * router factory builds. Content collects the view model state and creates the sheet, pager and
 * coroutine scope holders. It bundles these with the current state into a
 * ChatMinutesCarouselSheetContent object, which is rebuilt whenever the state value changes. The
 * sheet is then drawn, and a launched effect hands that content object the fragment and its
 * lifecycle. Model carries the parcelable inputs for the screen.
 */
package genesis.nebula.module.astrologer.balance.minutescarousel

import android.os.Parcelable

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner

import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect
import genesis.nebula.module.astrologer.model.BalanceCredit

import kotlinx.parcelize.Parcelize

import unnamed.AlertMeNavigator
import unnamed.BaseComposeFragment
import unnamed.ChatMinutesCarouselSheetContent
import unnamed.ChatMinutesCarouselViewModelFactory
import unnamed.ComposeSheet
import unnamed.rememberSheetController
import unnamed.rememberSheetState

class ChatMinutesCarouselSheetFragment : BaseComposeFragment(), AlertMeNavigator {

    /**
     * The factory lambda reads the lateinit router the first time viewModel is accessed, so router
     * must be assigned before that, or an UninitializedPropertyAccessException is thrown.
     */
    private val viewModel: ChatMinutesCarouselViewModel by viewModels { router }

    lateinit var router: ChatMinutesCarouselViewModelFactory

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()

        val sheetState = rememberSheetState(rememberSheetController(null))
        // The page count is read lazily from the latest credits list, so three credits give three
        // pages.
        val pagerState = rememberPagerState { state.value.credits.size }
        val coroutineScope = rememberCoroutineScope()
        val onAction = viewModel::onAction
        // Keyed on the state value, so each new state builds a new content object, while the sheet
        // state, pager state and scope are remembered separately and survive that rebuild.
        val sheetContent = remember(state.value) {
            ChatMinutesCarouselSheetContent(
                router = this@ChatMinutesCarouselSheetFragment,
                screenState = state.value,
                sheetState = sheetState,
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                onAction = onAction,
            )
        }
        sheetContent.ComposeSheet()
        ObserveLifecycle(sheetContent)
    }

    @Composable
    private fun ObserveLifecycle(sheetContent: ChatMinutesCarouselSheetContent) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // With a Unit key the effect starts once and is not restarted by later recompositions, so
        // it keeps working with the content object passed on first composition.
        LaunchedEffect(key1 = Unit) {
            sheetContent.ObserveLifecycleEffect(
                fragment = this@ChatMinutesCarouselSheetFragment,
                lifecycle = lifecycle,
            )
        }
    }

    @Parcelize
    data class Model(
        val reconnect: AstrologerChatReconnect?,
        val credits: ArrayList<BalanceCredit>,
        val disableBlur: Boolean,
        val screenOpenParams: ScreenOpenParams,
        val chatPrice: Float?,
        val expertName: String?,
        val onHold: Boolean,
        val onHoldTimestamp: Long?,
        val isAudioCall: Boolean,
    ) : Parcelable
}
