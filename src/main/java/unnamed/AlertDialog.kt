package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import genesis.nebula.R

/**
 * A Compose confirmation (see AlertMeSettingsProfileFragment's dialogs): its title and message,
 * Continue confirms, Cancel or a tap outside dismisses.
 */
@Composable
fun AlertDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.alert_action_continue)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.alert_action_cancel)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
