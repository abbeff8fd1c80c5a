package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import genesis.nebula.R
import kotlinx.coroutines.CompletableDeferred

/**
 * What the one-click pop-up shows: the astrologer, the pack a one click buys and its price; loading
 * while the one-click sheet waits for the click; the purchase's error; closed once done.
 */
data class OneClickBalanceState(
    val expertName: String?,
    val sku: String,
    val price: Float,
    val loading: Boolean,
    val error: ScreenMessage?,
    val isClosed: Boolean,
)

/** The one-click pop-up's content: its state and where its answers go. */
class OneClickBalanceContent(
    val fragment: Fragment,
    val state: OneClickBalanceState,
    /** The one click (the view model's saveCurrentDuration). */
    val onPurchase: () -> Unit,
    val onClose: () -> Unit,
    val onDismiss: () -> Unit,
) {
    /**
     * The one-click sheet over the pop-up (the pack's price, TopUpChatBalancePresenter): its price
     * button posts the pack's PurchaseSelectedEvent, which buys it; the sheet closed without it
     * closes the pop-up.
     */
    suspend fun ObserveOneClickEffect(fragment: Fragment) {
        val manager = fragment.childFragmentManager
        val sheet = manager.findFragmentByTag(SHEET) as? BottomSheetInfoDialog ?: BottomSheetInfoDialog().also {
            it.arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.PurchaseItem(state.sku, state.price))
            it.show(manager, SHEET)
        }
        val picked = CompletableDeferred<Boolean>()
        val click = StickyEventBus.events.ofType(PurchaseSelectedEvent::class.java)
            .filter { it.sku == state.sku }
            .subscribe { picked.complete(true) }
        val closed = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) picked.complete(false) }
        sheet.lifecycle.addObserver(closed)
        val bought = try {
            picked.await()
        } finally {
            click.dispose()
            sheet.lifecycle.removeObserver(closed)
        }
        if (bought) onPurchase() else onDismiss()
    }

    private companion object {
        const val SHEET = "one_click_sheet"
    }
}

/** The purchase ended unpaid: the error as the app words it, and Close. */
@Composable
fun OneClickBalanceContent.showError() {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp).background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.error?.getTitle(context).orEmpty())
            Text(state.error?.getDescription(context).orEmpty())
            TextButton(onClick = onClose) { Text(stringResource(R.string.I18n_generalClose)) }
        }
    }
}
