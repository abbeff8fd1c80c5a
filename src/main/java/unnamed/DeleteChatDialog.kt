package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What the delete-chat dialog shows: history only, a request under way, the last error. */
data class DeleteChatScreenState(val clearHistory: Boolean, val isLoading: Boolean, val error: String?)

/** The delete-chat dialog's content: its state, its sheet and scope, and where its taps go. */
typealias DeleteChatDialogModel = ConfirmDialogModel<DeleteChatScreenState, DeleteChatViewModel.Action>

/** Handles the dialog's effects: a close dismisses the dialog. */
typealias DeleteChatEffectCollector = ConfirmDialogEffectCollector

/** A chat confirm dialog's content: its state [S], its sheet and scope, and where its taps ([A]) go. */
class ConfirmDialogModel<S, A>(
    val state: S,
    val sheetState: MutableState<Any?>,
    val scope: CoroutineScope,
    val onAction: (A) -> Unit,
)

/** Handles a chat confirm dialog's effects: a close dismisses the dialog. */
class ConfirmDialogEffectCollector(
    private val model: ConfirmDialogModel<*, *>,
    private val fragment: DialogFragment,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : FlowCollector<ConfirmCallViewModel.Effect> {
    override suspend fun emit(value: ConfirmCallViewModel.Effect) {
        when (value) {
            is ConfirmCallViewModel.Effect.Close -> fragment.dismiss()
        }
    }
}

/** The state the app's Compose dialogs keep across recompositions, starting from [initial]. */
object SheetStateFactory {
    @Composable
    fun rememberState(initial: Any?): MutableState<Any?> = remember { mutableStateOf(initial) }
}

/** The app's Compose dialogs' content. */
object ComposeUi {

    /** The question, Delete (the chat, or its history) and Cancel; the error under them. */
    @Composable
    fun DeleteChatDialog(model: DeleteChatDialogModel) {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.chat_room_list_delete_dialog_title))
            Text(stringResource(R.string.chat_room_list_delete_dialog_text))
            model.state.error?.let { Text(it, color = Color.Red) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = { model.onAction(DeleteChatViewModel.Action.Cancel) }) {
                    Text(stringResource(R.string.alert_action_cancel))
                }
                Button(onClick = { model.onAction(DeleteChatViewModel.Action.Delete) }, enabled = !model.state.isLoading) {
                    Text(stringResource(R.string.alert_action_delete))
                }
            }
        }
    }

    /** Hands each effect to [collector] while the dialog is shown. */
    @Composable
    fun <T> collectEffects(effects: Flow<T>, collector: FlowCollector<T>) {
        LaunchedEffect(effects, collector) { effects.collect(collector) }
    }
}
