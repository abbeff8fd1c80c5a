/*
 * Draws the queue's phone page from the ChatQueueCollectPhoneState it is given and sends input
 * back to ChatQueueCollectPhoneViewModel. The page only reads that state: typing goes to
 * onPhoneChanged and the button to onNotifyClick, and those update it.
 */
package genesis.nebula.module.astrologer.chat.flow.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import genesis.nebula.R
import unnamed.ChatQueueCollectPhoneState

/** The phone field and Notify me; once the number is saved, the page says so. */
@Composable
internal fun ChatQueueCollectPhonePage(callback: ChatQueueCollectPhoneViewModel, state: ChatQueueCollectPhoneState) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // return@Column ends the column's content early, so a sent state shows only the
        // confirmation, with no field or button.
        if (state.isSent) {
            Text(stringResource(R.string.chat_queue_phone_saved))
            return@Column
        }
        Text(stringResource(R.string.chat_queue_phone_title))
        // Each keystroke goes to onPhoneChanged, which also clears isError, so the red message
        // goes away as soon as the user types.
        TextField(value = state.phone, onValueChange = callback::onPhoneChanged, label = { Text(stringResource(R.string.chat_queue_phone_hint)) })
        if (state.isError) Text(stringResource(R.string.chat_queue_phone_invalid), color = Color.Red)
        // The button is disabled only while the request runs. A tap with fewer than 6 trimmed
        // characters is still allowed here, and the view model answers it by setting isError.
        Button(onClick = callback::onNotifyClick, enabled = !state.isLoading) { Text(stringResource(R.string.chat_queue_phone_notify)) }
    }
}
