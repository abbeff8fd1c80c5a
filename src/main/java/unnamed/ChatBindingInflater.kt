/*
 * Builds the chat screen's binding from a layout. It inflates the layout, optionally attaches it
 * to the parent, then looks up each required child view by id, failing on the first one absent.
 * Finally it casts every view to its expected widget type and passes them positionally into the
 * binding constructor. As a function of inflater, parent and attach flag, it is what the chat
 * bottom-sheet fragment hands to its binding base class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

internal object ChatBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNebulatalkChatBinding {
    override fun invoke(_inflater: LayoutInflater, _parent: ViewGroup?, _attachToRoot: Boolean): FragmentNebulatalkChatBinding {
        // Inflated with attachToRoot false so the parent only supplies layout parameters and the
        // returned view is the inflated root itself rather than the parent; attaching is done by
        // hand on the next line.
        val root = _inflater.inflate(2131558589, _parent, false)
        // Requesting attachment requires a non-null parent.
        if (_attachToRoot) _parent!!.addView(root)
        val _id_backButton: Int = 2131362137
        // Every lookup below follows this pattern: search the inflated tree for the id, and if
        // nothing is found, turn the id back into its resource name for the exception message. A
        // layout missing any listed view therefore fails here with a readable name, not later on a
        // null access.
        val viewBackButton = findViewByIdRecursive(_id_backButton, root) ?: run {
            val _name = root.resources.getResourceName(_id_backButton)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_backImage: Int = 2131362145
        val viewBackImage = findViewByIdRecursive(_id_backImage, root) ?: run {
            val _name = root.resources.getResourceName(_id_backImage)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_recyclerView: Int = 2131362314
        val viewRecyclerView = findViewByIdRecursive(_id_recyclerView, root) ?: run {
            val _name = root.resources.getResourceName(_id_recyclerView)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_adviceText: Int = 2131362516
        val viewAdviceText = findViewByIdRecursive(_id_adviceText, root) ?: run {
            val _name = root.resources.getResourceName(_id_adviceText)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_createChat: Int = 2131362837
        val viewCreateChat = findViewByIdRecursive(_id_createChat, root) ?: run {
            val _name = root.resources.getResourceName(_id_createChat)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_formContainer: Int = 2131363076
        val viewFormContainer = findViewByIdRecursive(_id_formContainer, root) ?: run {
            val _name = root.resources.getResourceName(_id_formContainer)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_formText: Int = 2131363077
        val viewFormText = findViewByIdRecursive(_id_formText, root) ?: run {
            val _name = root.resources.getResourceName(_id_formText)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_imageArrow: Int = 2131363105
        val viewImageArrow = findViewByIdRecursive(_id_imageArrow, root) ?: run {
            val _name = root.resources.getResourceName(_id_imageArrow)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        // This id comes from a library's R class instead of a literal, but it is searched for in
        // the same inflated tree and must be present there like the others.
        val _id_name: Int = com.ironsource.sdk.mediation.R.id.name
        val viewName = findViewByIdRecursive(_id_name, root) ?: run {
            val _name = root.resources.getResourceName(_id_name)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_overlayLoader: Int = 2131363263
        val viewOverlayLoader = findViewByIdRecursive(_id_overlayLoader, root) ?: run {
            val _name = root.resources.getResourceName(_id_overlayLoader)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        // The overlay loader is wrapped in its own nested binding instead of being kept as a bare
        // view; the fragment later toggles that binding's root for visibility.
        val bindOverlayLoader = ToolbarLayout.bind(viewOverlayLoader)
        val _id_statusText: Int = 2131363571
        val viewStatusText = findViewByIdRecursive(_id_statusText, root) ?: run {
            val _name = root.resources.getResourceName(_id_statusText)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_symbol: Int = 2131363580
        val viewSymbol = findViewByIdRecursive(_id_symbol, root) ?: run {
            val _name = root.resources.getResourceName(_id_symbol)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_scrollToBottomButton: Int = 2131363623
        val viewScrollToBottomButton = findViewByIdRecursive(_id_scrollToBottomButton, root) ?: run {
            val _name = root.resources.getResourceName(_id_scrollToBottomButton)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_slidingPaneLayout: Int = 2131363723
        val viewSlidingPaneLayout = findViewByIdRecursive(_id_slidingPaneLayout, root) ?: run {
            val _name = root.resources.getResourceName(_id_slidingPaneLayout)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        val _id_startChat: Int = 2131363959
        val viewStartChat = findViewByIdRecursive(_id_startChat, root) ?: run {
            val _name = root.resources.getResourceName(_id_startChat)
            throw NullPointerException("Missing required view with ID: ".plus(_name))
        }
        // Arguments are positional, so their order must match the binding constructor's
        // parameters. Each cast throws ClassCastException if the layout declares a different
        // widget type for that id, and the inflated root must be a CoordinatorLayout.
        return FragmentNebulatalkChatBinding(
            root as CoordinatorLayout,
            viewBackButton as AppCompatImageButton,
            viewBackImage as AppCompatImageView,
            viewRecyclerView as RecyclerView,
            viewAdviceText as TextView,
            viewCreateChat as AppCompatButton,
            viewFormContainer as FrameLayout,
            viewFormText as TextView,
            viewImageArrow as AppCompatImageButton,
            viewName as AppCompatTextView,
            bindOverlayLoader,
            viewStatusText as AppCompatTextView,
            viewSymbol as AppCompatTextView,
            viewScrollToBottomButton as FloatingActionButton,
            viewSlidingPaneLayout as SlidingPaneLayout,
            viewStartChat as ConstraintLayout
        )
    }
}
