/*
 * Keeps a ChatInputView2's send button in step with its text; only the after-change callback does
 * work, toggling the button and re-applying the input container's constraints.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintSet

class InputTextWatcher(private val host: ChatInputView2) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        // A null or empty Editable disables the button.
        ChatInputView2.sendButtonOf(host).isEnabled = text?.isNotEmpty() == true

        // The copy starts from the container's current constraints, so only what
        // applySendButtonConstraints changes differs when it is applied.
        val set = ConstraintSet()
        set.clone(host.inputContainer)
        host.applySendButtonConstraints(set)

        beginTransition(host.inputContainer)
        set.applyTo(host.inputContainer)
    }
}
