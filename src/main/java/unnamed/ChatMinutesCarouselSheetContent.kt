package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.R
import genesis.nebula.module.astrologer.balance.minutescarousel.ChatMinutesCarouselSheetFragment
import genesis.nebula.module.astrologer.balance.minutescarousel.ChatMinutesCarouselViewModel
import genesis.nebula.module.astrologer.model.BalanceCredit
import kotlinx.coroutines.CoroutineScope

/** What the minutes carousel shows: the credit packages and the astrologer; closed once answered. */
data class ChatMinutesCarouselState(val credits: List<BalanceCredit>, val expertName: String?, val isClosed: Boolean)

/** The sheet's controller: whether the sheet is shown (null until its screen is resumed). */
@Composable
fun rememberSheetController(initial: Any?): MutableState<Any?> = SheetStateFactory.rememberState(initial)

/** The sheet's state, kept by its controller. */
@Composable
fun rememberSheetState(controller: MutableState<Any?>): MutableState<Any?> = controller

/** The minutes carousel's content: its state, its sheet, pager and scope, and where its taps go. */
class ChatMinutesCarouselSheetContent(
    val router: AlertMeNavigator,
    val screenState: ChatMinutesCarouselState,
    val sheetState: MutableState<Any?>,
    val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val onAction: (ChatMinutesCarouselViewModel.Action) -> Unit,
) {
    /** The sheet shows while its screen is resumed. */
    suspend fun ObserveLifecycleEffect(fragment: Fragment, lifecycle: Lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { sheetState.value = fragment }
    }
}

/** The packages one a page (name, price, description), Top up and Close; a closed state closes the screen. */
@Composable
fun ChatMinutesCarouselSheetContent.ComposeSheet() {
    if (screenState.isClosed) {
        LaunchedEffect(screenState) { router.closeFragment(router as Fragment) }
        return
    }
    if (sheetState.value == null) return
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.chat_minutes_carousel_title, screenState.expertName.orEmpty()))
            HorizontalPager(state = pagerState) { page ->
                val credit = screenState.credits[page]
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                    Text(credit.offerName)
                    Text("%.2f %s".format(credit.price, credit.currency.orEmpty()).trim())
                    credit.description?.let { Text(it) }
                }
            }
            Button(onClick = { onAction(ChatMinutesCarouselViewModel.Action.TopUp) }) { Text(stringResource(R.string.chat_minutes_carousel_top_up)) }
            TextButton(onClick = { onAction(ChatMinutesCarouselViewModel.Action.Close) }) { Text(stringResource(R.string.alert_action_cancel)) }
        }
    }
}

/** Makes the minutes carousel's view model for the packages in its arguments (under "model"). */
class ChatMinutesCarouselViewModelFactory(private val balance: BalancePopupRouter) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras.requireArgument("model", ChatMinutesCarouselSheetFragment.Model::class.java)
        return ChatMinutesCarouselViewModel(model, balance) as T
    }
}
