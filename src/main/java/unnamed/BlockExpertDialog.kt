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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.dialog.blockexpert.BlockExpertFragment
import genesis.nebula.module.astrologer.chat.dialog.blockexpert.BlockExpertViewModel

/** What the block-expert dialog shows: whom it blocks, a request under way, the last error. */
data class BlockExpertScreenState(val expertName: String, val isLoading: Boolean, val error: String?)

/** The block-expert dialog's content: its state, its sheet and scope, and where its taps go. */
typealias BlockExpertDialogModel = ConfirmDialogModel<BlockExpertScreenState, BlockExpertViewModel.Action>

/** Handles the dialog's effects: a close dismisses the dialog. */
typealias BlockExpertEffectCollector = ConfirmDialogEffectCollector

/** Makes the block-expert dialog's view model for the chat in its arguments (under "model"). */
class BlockExpertViewModelFactory(private val api: NebulaApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras.requireArgument("model", BlockExpertFragment.Model::class.java)
        return BlockExpertViewModel(model, api) as T
    }
}

/** The chat dialogs' content. */
object ComposeSupport {

    /** The question naming the astrologer, Block and Cancel; the error under them. */
    @Composable
    fun BlockExpertDialog(model: BlockExpertDialogModel) {
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.block_expert_title, model.state.expertName))
            model.state.error?.let { Text(it, color = Color.Red) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = { model.onAction(BlockExpertViewModel.Action.Cancel) }) {
                    Text(stringResource(R.string.alert_action_cancel))
                }
                Button(onClick = { model.onAction(BlockExpertViewModel.Action.Block) }, enabled = !model.state.isLoading) {
                    Text(stringResource(R.string.block_expert_block))
                }
            }
        }
    }
}
