/*
 * Builds the chat message screen binding by hand: it inflates the layout, finds each required
 * child by ID and packs them into FragmentNebulatalkChatMessageBinding. Every lookup must succeed.
 * The first view that is missing stops the build with an exception naming its resource. The root
 * view itself must be a ConstraintLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import genesis.nebula.R

object ChatMessageBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNebulatalkChatMessageBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNebulatalkChatMessageBinding {
        // The layout is inflated with attachToRoot false and added afterwards, so root is always
        // the layout's own root rather than the parent that inflate would return otherwise.
        val root: View = inflater.inflate(R.layout.fragment_nebulatalk_chat_message, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or the !! throws.
            parent!!.addView(root)
        }
        // i always holds the ID being looked up, so the failure message names the view that was
        // actually missing.
        var i: Int = R.id.barrier
        val barrier: Guideline =
            root.findViewByIdRecursive(R.id.barrier) as Guideline? ?: return onIndexOutOfBounds(
                i,
                root
            )
        i = R.id.counter_text
        val counterText: AppCompatTextView =
            root.findViewByIdRecursive(R.id.counter_text) as AppCompatTextView? ?: return onIndexOutOfBounds(
                i,
                root
            )
        i = R.id.close_button
        val closeButton: AppCompatImageButton =
            root.findViewByIdRecursive(R.id.close_button) as AppCompatImageButton? ?: return onIndexOutOfBounds(
                i,
                root
            )
        i = R.id.create_title
        val createTitle: AppCompatTextView =
            root.findViewByIdRecursive(R.id.create_title) as AppCompatTextView? ?: return onIndexOutOfBounds(
                i,
                root
            )
        i = R.id.edit_view
        val editView: EditText =
            root.findViewByIdRecursive(R.id.edit_view) as EditText? ?: return onIndexOutOfBounds(i, root)

        i = R.id.toolbar
        // The toolbar is an included layout, so its view is wrapped through ToolbarLayout.bind
        // rather than cast.
        val toolbar: ToolbarLayout =
            root.findViewByIdRecursive<android.view.View>(R.id.toolbar)?.let { ToolbarLayout.bind(it) }
                ?: return onIndexOutOfBounds(i, root)
        i = R.id.send_button
        val sendButton: AppCompatButton =
            root.findViewByIdRecursive(R.id.send_button) as AppCompatButton? ?: return onIndexOutOfBounds(
                i,
                root
            )
        i = R.id.top_border
        return FragmentNebulatalkChatMessageBinding(
            (root as ConstraintLayout),
            barrier,
            counterText,
            closeButton,
            createTitle,
            editView,
            toolbar,
            sendButton,
            root.findViewByIdRecursive(R.id.top_border) ?: return onIndexOutOfBounds(i, root)
        )
    }

    /**
     * Returns Nothing, so each "?: return" above always ends in this throw and never in a return.
     */
    private fun onIndexOutOfBounds(i: Int, view: View): Nothing {
        // getResourceName gives the full package:type/name form, and it throws
        // Resources.NotFoundException itself if the ID is unknown.
        val resourceName: String = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
