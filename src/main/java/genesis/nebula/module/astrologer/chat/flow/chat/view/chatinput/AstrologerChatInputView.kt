package genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import unnamed.ActionItem
import unnamed.ChatInputTextWatcher
import unnamed.EventBus

/**
 * The chat's messages above its input: a text field and a send button. A tap on send posts
 * [InputEvent] and each edit [TextChanged] on the EventBus; the input shows only once the chat
 * takes messages.
 */
class AstrologerChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /** Posted when the send button is tapped. */
    object InputEvent

    /** Posted on every edit of the input's text. */
    object TextChanged

    val chat: RecyclerView
    val inputContainer: View
    val editView: AppCompatEditText
    private val sendButton: AppCompatImageButton

    init {
        LayoutInflater.from(context).inflate(R.layout.view_astrologer_chat_input, this, true)
        chat = findViewById(R.id.chat)
        inputContainer = findViewById(R.id.inputContainer)
        editView = findViewById(R.id.editView)
        sendButton = findViewById(R.id.sendButton)
        chat.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        editView.addTextChangedListener(ChatInputTextWatcher())
        sendButton.isEnabled = false
        sendButton.setOnClickListener { EventBus.post(InputEvent) }
    }

    /** Shows the input, with the mode's label as the field's hint. */
    fun setChatInput(item: ActionItem) {
        editView.hint = item.label
        inputContainer.visibility = View.VISIBLE
    }

    fun dismiss() {
        inputContainer.visibility = View.GONE
    }

    /** Send works only with some text to send. */
    fun updateTextLength(length: Int) {
        sendButton.isEnabled = length > 0
    }

    /** A link in the chat that asks for a message puts the cursor in the input. */
    fun onLinkClicked() {
        editView.requestFocus()
    }

    fun scrollToBottom() {
        val count = chat.adapter?.itemCount ?: 0
        if (count > 0) chat.scrollToPosition(count - 1)
    }
}
