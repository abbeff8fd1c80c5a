package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** A screen whose whole view is one ComposeView. */
class ComposeBinding(val composeView: ComposeView) : ViewBinding {
    override fun getRoot(): View = composeView

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ComposeBinding(ComposeView(inflater.context))
    }
}

/** The composition of a screen's ComposeView lasts as long as the screen's view. */
val ComposeDisposeStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

/** What the on-hold pop-up shows: the astrologer, the refill's price, the hold's time left. */
data class ChatOnHoldState(val expertName: String?, val price: String, val millisLeft: Long, val isClosed: Boolean)

/** The on-hold pop-up's content: its state and where its two buttons go. */
class ChatOnHoldPopupContent(
    val fragment: AlertMeNavigator,
    val state: ChatOnHoldState,
    val onRefillCredits: () -> Unit,
    val onDismiss: () -> Unit,
)

/** The hold's time left, the Refill button with its price and Dismiss; a closed state closes the screen. */
@Composable
fun ChatOnHoldPopup(content: ChatOnHoldPopupContent) {
    val state = content.state
    if (content.fragment.closedScreen(state.isClosed)) return
    val seconds = state.millisLeft / 1000
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp).background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.chat_on_hold_title, state.expertName.orEmpty(), "%d:%02d".format(seconds / 60, seconds % 60)))
            Button(onClick = content.onRefillCredits) { Text(stringResource(R.string.chat_on_hold_refill, state.price)) }
            TextButton(onClick = content.onDismiss) { Text(stringResource(R.string.alert_action_cancel)) }
        }
    }
}

/** Closes the screen once its state is closed; true then, so that its content shows nothing more. */
@Composable
fun AlertMeNavigator.closedScreen(isClosed: Boolean): Boolean {
    if (isClosed) LaunchedEffect(Unit) { closeFragment(this@closedScreen as Fragment) }
    return isClosed
}
