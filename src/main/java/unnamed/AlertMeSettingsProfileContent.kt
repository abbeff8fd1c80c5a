/*
 * Draws the alert settings screen with Compose from an AlertMeSettingsProfileState, and reports
 * every user action through its callbacks instead of changing the state itself. Render reads the
 * state's notificationMethod once and uses that value for the three channel switches and for both
 * buttons, so Save and turn-off act on the same settings the switches show. Render uses neither
 * screen nor onResetState; both are public for callers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import genesis.nebula.R
import genesis.nebula.domain.entity.astrologer.NotificationSettings
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment.Model.AlertChannel
import genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileFragment
import genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile.AlertMeSettingsProfileState

/**
 * The alert settings screen's content (see AlertMeSettingsProfileFragment): the astrologer's card (a
 * tap opens the frequency), a switch per channel, the save button and the turn-off button; the
 * state's confirmations are the screen's dialogs.
 */
class AlertMeSettingsProfileContent(
    val screen: AlertMeSettingsProfileFragment,
    val state: AlertMeSettingsProfileState,
    private val onCheckedValueChanged: (AlertChannel, Boolean) -> Unit,
    private val onNotificationCancelled: (NotificationSettings) -> Unit,
    private val onSubmit: (NotificationSettings, Boolean) -> Unit,
    private val onProfileCardClicked: () -> Unit,
    val onResetState: () -> Unit,
) : ContentRenderer {

    /**
     * Lays out the title, the tappable astrologer card, one switch row per channel and the two
     * buttons, in a full-size column spaced 16 dp.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // One snapshot serves the whole composition, so every switch and both buttons see the same
        // NotificationSettings value.
        val method = state.notificationMethod
        Column(
            modifier = modifier.fillMaxSize().background(Color(0xFF0B1033)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.alert_me_title), color = Color.White, fontSize = 22.sp)
            // The name and caption form a single click target, and the caption reuses the
            // frequency title string. Padding comes after clickable, so the padded area also takes
            // taps.
            Column(Modifier.fillMaxWidth().clickable(onClick = onProfileCardClicked).padding(vertical = 8.dp)) {
                Text(state.astrologerName, color = Color.White, fontSize = 18.sp)
                Text(stringResource(R.string.alert_me_frequency_title), color = Color.LightGray)
            }
            // Each switch shows one Boolean of the method (push, email or sms) and reports a flip
            // as its AlertChannel with the new value; this content never changes method itself.
            Channel(AlertChannel.Push, R.string.alert_me_channel_push, method.push)
            Channel(AlertChannel.Email, R.string.alert_me_channel_email, method.email)
            Channel(AlertChannel.SMS, R.string.alert_me_channel_sms, method.sms)
            // Save always passes false as the second argument, together with the method exactly as
            // it is shown.
            Button(onClick = { onSubmit(method, false) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.alert_me_settings_save))
            }
            // Turn-off hands over the method as it is shown, not a cleared copy.
            TextButton(onClick = { onNotificationCancelled(method) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.alert_me_settings_turn_off), color = Color.White)
            }
        }
    }

    @Composable
    private fun Channel(channel: AlertChannel, title: Int, checked: Boolean) {
        // toggleable makes the row the tap target, and onValueChange receives the opposite of
        // checked; for example, checked = true reports false.
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = { onCheckedValueChanged(channel, it) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(title), color = Color.White, modifier = Modifier.weight(1f))
            // With onCheckedChange = null the Switch has no handler of its own, so a tap on it
            // goes to the row's toggleable and is reported once.
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}

/** Draws the alert settings screen's content. */
@Composable
fun SettingsProfileContentRenderer(content: AlertMeSettingsProfileContent) = ContentRenderer(content, null)
