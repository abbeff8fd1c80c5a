/*
 * Inflates the chat reviews layout and wraps its views in two bindings. inflate builds the layout
 * without attaching it, adds it to the parent only if asked, then looks up each child by id. The
 * toolbar and the empty state are passed to their own bind methods, so their inner views also get
 * typed fields. ChatsReviewEmptyStateBinding.bind picks out the empty state's title and button the
 * same way.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/**
 * The view binding of layout chats_review in the form AstrologerChatsReviewFragment reads: the
 * background, toolbar, review list with its bottom shadow, empty state and loading overlay.
 */
class ChatsReviewBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val toolbar: ToolbarBinding,
    val chatsReviewContainer: View,
    val reviewsRecyclerView: RecyclerView,
    val reviewBotShadow: View,
    val emptyStateView: ChatsReviewEmptyStateBinding,
    val loadingView: LoadingView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChatsReviewBinding {
            // With attachToParent false, inflate returns the inflated view itself rather than the
            // parent, which the cast to ConstraintLayout below relies on.
            val root = inflater.inflate(R.layout.chats_review, parent, false)
            // When attachToParent is true, parent must not be null, or this throws before any
            // lookup.
            if (attachToParent) parent!!.addView(root)
            // The type parameter is inferred from the constructor slot at each call. A missing id
            // throws at once, with the id's resource name in the message.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The arguments must stay in the constructor's parameter order, since each find call
            // takes its type from the slot it fills.
            return ChatsReviewBinding(
                root as ConstraintLayout,
                find(R.id.background_image_view),
                ToolbarBinding.bind(find(R.id.toolbar)),
                find(R.id.chats_review_container),
                find(R.id.reviews_recycler_view),
                find(R.id.review_bot_shadow),
                ChatsReviewEmptyStateBinding.bind(find(R.id.empty_state_view)),
                find(R.id.loading),
            )
        }
    }
}

/** The chat reviews' empty state: a title and a call-to-action button. */
class ChatsReviewEmptyStateBinding(
    private val rootView: View,
    val title: AppCompatTextView,
    val button: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * A missing title or button fails through !! with a plain NullPointerException that
         * carries no view name.
         */
        @JvmStatic
        fun bind(view: View): ChatsReviewEmptyStateBinding = ChatsReviewEmptyStateBinding(
            view,
            ViewBindings.findChildViewById(view, R.id.empty_state_title)!!,
            ViewBindings.findChildViewById(view, R.id.empty_state_button)!!,
        )
    }
}
