/*
 * Base fragment for an astrologer chat screen that forwards presenter callbacks to the chat input
 * view. Subclasses supply the binding inflater and `chatInput`. `presenter` and `adapter` are
 * lateinit, so both must be assigned before `setupChat`, `observeMessages`, an input event or
 * `onDestroyView` reaches them. `onViewCreated` registers an `EventBus` subscription keyed by this
 * fragment. `onDestroyView` removes that key and unbinds the presenter before the view is torn
 * down.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import java.util.concurrent.TimeUnit
import kotlin.Unit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

abstract class BaseAstrologerChatFragment<Presenter : LiveChatContract<out AstrologerChatCallbacks>, VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> VB,
) : BindingFragment<VB>(inflate), AstrologerChatCallbacks {

    lateinit var presenter: Presenter

    lateinit var adapter: ChatAdapter

    abstract val chatInput: AstrologerChatInputView

    /**
     * Hides the input container, adds a 16dp spacing decoration and attaches `adapter`. It does
     * nothing while the fragment has no context.
     */
    override fun setupChat() {
        context?.let {
            val spaceToEnd = it.dpToPx(16)
            with(chatInput) {
                inputContainer.visibility = View.GONE
                chat.addItemDecoration(SpacingDecoration(spaceToEnd, 2))
                chat.adapter = adapter
            }
        }
    }

    override fun onSelect(item: ActionItem) {
        chatInput.setChatInput(item)
    }

    override fun onDismiss() {
        chatInput.dismiss()
    }

    override fun onTextChanged(textLength: Int) {
        chatInput.updateTextLength(textLength)
    }

    override fun onLinkClick() {
        chatInput.onLinkClicked()
    }

    override fun showText(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mode = EventBus.ThrottleMode.Latest
        val action: (AstrologerChatInputView.InputEvent) -> Unit = { presenter.onInputEvent() }
        val events = EventBus.events.ofType(AstrologerChatInputView.InputEvent::class.java)
        // The throttling operator is chosen by the mode's position in its enum
        val throttled = when (mode.ordinal) {
            0 -> events.throttleLatest(2000L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(2000L, TimeUnit.MILLISECONDS)
            2 -> events.throttleFirst(2000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        // Each throttled event is delivered on the main thread and calls `presenter.onInputEvent`.
        // The disposable is stored under this fragment, the same key `onDestroyView` passes to
        // `EventBus.unsubscribe`.
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventBus.FunctionConsumer(action))
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun observeMessages(start: Int, messages: ArrayList<ChatComponent>, resetPosition: Boolean) {
        // `canScrollVertically(1)` being false means the list already sits at its bottom. It is
        // read before the items change.
        val needPlayVibro = !chatInput.chat.canScrollVertically(1)
        val isListEmpty = adapter.items.isEmpty()
        adapter.setItems(messages)

        chatInput.chat.invalidateItemDecorations()

        // On a first fill of an empty adapter, the list jumps to an offset position. For example,
        // 10 messages with `start` 3 scroll to position 6.
        if (isListEmpty && start != 0) {
            chatInput.chat.scrollToPosition(messages.size - start - 1)
        } else if ((needPlayVibro && start == 1) || resetPosition) {
            chatInput.scrollToBottom()
        }
    }

    override fun setInputEnabled(enabled: Boolean) {
        val view = chatInput
        view.run {
            if (!enabled) {
                editView.clearFocus()
            }
            // `post` defers the scroll until after the view's pending layout.
            post { scrollToBottom() }
        }
    }
}
