package unnamed

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatFragment
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatViewModel

/** Makes the delete-chat dialog's view model for the chat in its arguments (under "model"). */
class DeleteChatViewModelFactory(private val api: NebulaApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras[DEFAULT_ARGS_KEY]?.let { BundleCompat.getParcelable(it, "model", DeleteChatFragment.Model::class.java) }
            ?: throw IllegalStateException("DeleteChatFragment.Model must not be null")
        return DeleteChatViewModel(model, api) as T
    }
}
