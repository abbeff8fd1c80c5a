/*
 * Draws the alert-me frequency picker with Compose from an AlertMeFrequencyState, and hands every
 * user choice back through the two callbacks instead of changing the state itself. Render lays out
 * the title, one radio row for each frequency offered, and the subscribe button. close goes back
 * through the screen's own closeFragment.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import genesis.nebula.R
import genesis.nebula.domain.entity.astrologer.AstrologerNotificationType
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyFragment
import genesis.nebula.module.astrologer.chat.flow.alert.frequency.AlertMeFrequencyState

/**
 * The alert-me frequency screen's content (see AlertMeFrequencyFragment): the two frequencies to
 * choose from, the chosen one marked, and the alert-me button, which is off while the subscription
 * is being sent.
 */
class AlertMeFrequencyContent(
    private val screen: AlertMeFrequencyFragment,
    val state: AlertMeFrequencyState,
    private val onFrequencySelected: (AstrologerNotificationType) -> Unit,
    private val onSubscribe: () -> Unit,
) : ContentRenderer {

    /** Closes the screen (after its subscription is sent). */
    fun close() = screen.closeFragment(screen)

    /**
     * Reads state.type and state.isLoading each time it composes; the column takes the caller's
     * modifier first and spaces its children 16 dp apart.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxSize().background(Color(0xFF0B1033)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.alert_me_frequency_title), color = Color.White, fontSize = 22.sp)
            // Only OneTime and Always are offered, in this order; if state.type holds any other
            // AstrologerNotificationType, neither row is marked.
            Option(AstrologerNotificationType.OneTime, R.string.alert_me_frequency_one_time)
            Option(AstrologerNotificationType.Always, R.string.alert_me_frequency_always)
            // The button is disabled while state.isLoading, so repeated taps cannot send a second
            // subscription during the first. onSubscribe carries no frequency, and the choice
            // reaches the caller only through onFrequencySelected.
            Button(onClick = onSubscribe, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.alert_me_button))
            }
        }
    }

    @Composable
    private fun Option(type: AstrologerNotificationType, title: Int) {
        // A row is marked only when state.type equals its own type; for example, with state.type =
        // Always the Always row is on and OneTime is off.
        val selected = state.type == type
        // selectable makes the whole row the tap target and reports the row's type even when it is
        // already selected.
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = { onFrequencySelected(type) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick = null the radio button has no handler of its own, so a tap falls to
            // the row's selectable and is reported once.
            RadioButton(selected = selected, onClick = null)
            Text(stringResource(title), color = Color.White)
        }
    }
}
