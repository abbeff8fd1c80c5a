package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatFragment
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatViewModel

/** Makes the delete-chat dialog's view model for the chat in its arguments (under "model"). */
class DeleteChatViewModelFactory(private val api: NebulaApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras.requireArgument("model", DeleteChatFragment.Model::class.java)
        return DeleteChatViewModel(model, api) as T
    }
}
