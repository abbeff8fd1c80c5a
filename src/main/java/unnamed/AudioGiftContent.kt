/*
 * Draws the audio gift as a Compose overlay fed by a shared MutableState. observeEvents, run in a
 * coroutine, puts the gift into dialogState each time the lifecycle reaches RESUMED. Content reads
 * that state on each recomposition: it draws nothing while the state is null, and for a closed
 * gift it closes the hosting fragment instead of drawing. Taps are only forwarded to onAction as
 * actions.
 */
package unnamed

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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftViewModel
import kotlinx.coroutines.CoroutineScope

/** What the audio gift shows: who gives it and how many free minutes; closed once answered. */
data class AudioGiftState(val expertName: String?, val expertImage: String?, val freeMinutes: Int, val isClosed: Boolean)

/**
 * The audio gift's content: the gift over the screen while [dialogState] holds it, its Accept and
 * Close going to [onAction]; a closed state closes the screen through [router].
 */
class AudioGiftContent(
    private val router: AlertMeNavigator,
    private val state: AudioGiftState,
    @Suppress("unused") private val scope: CoroutineScope,
    private val dialogState: MutableState<Any?>,
    private val onAction: (AudioGiftViewModel.Action) -> Unit,
) {
    @Composable
    fun Content() {
        if (state.isClosed) {
            // Keyed on state, the close runs once per state, not on every recomposition; router
            // must be the hosting Fragment itself, or the cast throws.
            LaunchedEffect(state) { router.closeFragment(router as Fragment) }
            return
        }
        // Nothing is drawn until observeEvents has filled dialogState, that is before the screen
        // is first resumed.
        if (dialogState.value == null) return
        // The dim layer is black with 0x99 alpha, about 60% opaque, over the whole screen.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            // Padding before and after the background: the outer 24dp keeps the white card off the
            // edges, and the inner 24dp pads its content.
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp).background(Color.White).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The expert's name, empty when null, and the free minutes fill the title's format
                // arguments.
                Text(stringResource(R.string.audio_gift_title, state.expertName.orEmpty(), state.freeMinutes))
                Button(onClick = { onAction(AudioGiftViewModel.Action.Accept) }) {
                    Text(stringResource(R.string.audio_gift_accept))
                }
                TextButton(onClick = { onAction(AudioGiftViewModel.Action.Close) }) {
                    Text(stringResource(R.string.alert_action_cancel))
                }
            }
        }
    }

    /** The gift shows while the screen is resumed. */
    suspend fun observeEvents(lifecycle: Lifecycle, @Suppress("UNUSED_PARAMETER") router: AlertMeNavigator) {
        // This suspends until the lifecycle is destroyed, so the calling coroutine stays here;
        // each return to RESUMED sets the state again, and nothing clears it on pause.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { dialogState.value = state }
    }
}
