package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The day header above a chat message: a text that is its own root. */
class ChatTimeBinding(private val rootView: AppCompatTextView, val text: AppCompatTextView) : ViewBinding {
    override fun getRoot(): AppCompatTextView = rootView
}
