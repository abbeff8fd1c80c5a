/*
 * Posts a TextChanged event to EventBus on every edit of the watched text; the other two callbacks
 * do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView

class ChatInputTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The event carries no text, so subscribers must read the field themselves.
        EventBus.post(AstrologerChatInputView.TextChanged)
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }
}
