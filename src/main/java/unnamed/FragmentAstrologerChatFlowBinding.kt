/*
 * Holds the astrologer chat screen's header views and its input, and builds them from a
 * LayoutInflater. inflate makes the layout unattached, adds it to the parent only when asked, then
 * looks each view up by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView

/** The view binding of layout fragment_astrologer_chat_flow: the chat's header (with its call button) over its messages and input. */
class FragmentAstrologerChatFlowBinding(
    private val rootView: ConstraintLayout,
    val backButton: AppCompatImageView,
    val title: AppCompatTextView,
    val subtitle: AppCompatTextView,
    val callButton: AppCompatImageView,
    val chatInputView: AstrologerChatInputView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologerChatFlowBinding {
            val root = inflater.inflate(R.layout.fragment_astrologer_chat_flow, parent, false) as ConstraintLayout
            // parent?.addView does nothing when parent is null, so attachToParent with no parent
            // yields a detached root instead of an exception.
            if (attachToParent) parent?.addView(root)
            // findViewById gives null for an id the layout lacks, and that null then fails the
            // constructor's non-null parameter check here without naming the id.
            return FragmentAstrologerChatFlowBinding(
                root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.title),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.callButton),
                root.findViewById(R.id.chatInputView),
            )
        }
    }
}
