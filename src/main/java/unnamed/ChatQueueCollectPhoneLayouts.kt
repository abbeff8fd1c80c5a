package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.module.astrologer.chat.flow.queue.ChatQueueCollectPhoneFragment
import genesis.nebula.module.astrologer.chat.flow.queue.ChatQueueCollectPhoneViewModel

/** The queue's phone page is one ComposeView. */
val ChatQueueCollectPhoneLayouts = ComposeBinding::inflate

/** What the queue's phone page shows: the number typed, a request under way, closed, a refused number, saved. */
data class ChatQueueCollectPhoneState(
    val isLoading: Boolean = false,
    val isClosed: Boolean = false,
    val isError: Boolean = false,
    val phone: String = "",
    val isSent: Boolean = false,
)

enum class ChatQueueEventType { Close }

/** Posted on the app's bus when the queue's phone page closes. */
class ChatQueueEvent(val type: ChatQueueEventType)

/** Makes the queue's phone page's view model for the astrologer in its arguments (under "input"). */
class ChatQueueCollectPhoneViewModelFactory(private val api: NebulaApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val input = extras.requireArgument("input", ChatQueueCollectPhoneFragment.Input::class.java)
        return ChatQueueCollectPhoneViewModel(input, api) as T
    }
}
