package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import genesis.nebula.R

/**
 * The view binding of a community chat (a local room's or a direct one): the views its inflater
 * looks up, and the ones the chat screens read: the room's header (image, title, members, state,
 * info and join buttons, or a direct chat's title, text and close button), the sliding sheet with
 * its header, messages, loader and the container of the message field, and the backdrop.
 */
class FragmentNebulatalkChatBinding(
    private val rootView: CoordinatorLayout,
    val backButton: AppCompatImageButton,
    val backImage: AppCompatImageView,
    val recyclerView: RecyclerView,
    val adviceText: TextView,
    val createChat: AppCompatButton,
    val formContainer: FrameLayout,
    val formText: TextView,
    val imageArrow: AppCompatImageButton,
    val name: AppCompatTextView,
    val overlayLoader: ToolbarLayout,
    val statusText: AppCompatTextView,
    val symbol: AppCompatTextView,
    val scrollToBottomButton: FloatingActionButton,
    val slidingPaneLayout: SlidingPaneLayout,
    val startChat: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    private fun <T : View> find(id: Int): T = rootView.findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    /** The sliding sheet of the messages. */
    val bottomSheet: SlidingPaneLayout get() = slidingPaneLayout
    val slidingPanel: SlidingPaneLayout get() = slidingPaneLayout
    val avatar: AppCompatImageView get() = backImage
    val back: AppCompatImageButton get() = backButton
    val backdrop: View = find(R.id.backdrop)
    val header: View = find(R.id.header)
    val loader: ProgressBar = find(R.id.loader)
    val topRoot: ConstraintLayout = find(R.id.topRoot)
    val imageChat: AppCompatImageView = find(R.id.imageChat)
    val tvTitle: AppCompatTextView = find(R.id.tvTitle)
    val roomMembers: AppCompatTextView = find(R.id.roomMembers)
    val tvState: AppCompatTextView = find(R.id.tvState)
    val infoButton: AppCompatImageButton = find(R.id.infoButton)
    val joinRoom: AppCompatButton = find(R.id.joinRoom)
    val title: AppCompatTextView = find(R.id.title)
    val description: AppCompatTextView = find(R.id.description)
    val close: AppCompatImageButton = find(R.id.close)
}

/** The chat binding under the name the chat screens cast it to. */
typealias OpenChatBinding = FragmentNebulatalkChatBinding
