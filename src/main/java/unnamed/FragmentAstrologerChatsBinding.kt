/*
 * Holds the astrologer chats screen's views, with three nested groups (header, new empty state,
 * old empty state) kept as small holder classes. inflate builds the layout and passes it to bind,
 * which finds each group's root first and then looks its children up inside that root, so the two
 * actionBtn ids resolve to separate buttons. Every lookup throws with the id's resource name when
 * a view is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView

/** The view binding of layout fragment_astrologer_chats, the list of the user's chats with astrologers. */
class FragmentAstrologerChatsBinding(
    private val rootView: FrameLayout,
    val backgroundImage: AppCompatImageView,
    val toolbar: Toolbar,
    val balance: BalanceAnimationTextView,
    val chatsReview: AppCompatImageView,
    val keenOffer: KeenOfferView,
    val chatsContainer: FrameLayout,
    val chatsRecycler: RecyclerView,
    val emptyStateView: EmptyState,
    val emptyStateOldView: EmptyStateOld,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    /** The header: back button and title. */
    class Toolbar(val root: LinearLayout, val toolbarBackIb: AppCompatImageView, val toolbarTitle: AppCompatTextView)

    /** The empty state with the match quiz and the other astrologers. */
    class EmptyState(val root: LinearLayout, val matchQuizBtn: AppCompatButton, val actionBtn: AppCompatButton)

    /** The older empty state, with one action. */
    class EmptyStateOld(val root: LinearLayout, val actionBtn: AppCompatButton)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologerChatsBinding {
            val view = inflater.inflate(R.layout.fragment_astrologer_chats, parent, false)
            // Inflated unattached, then added by hand; attachToParent with a null parent throws
            // through !!.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        /**
         * The view passed in must be the layout's root FrameLayout, since it is cast to one; any
         * other view fails with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): FragmentAstrologerChatsBinding {
            // An extension, so the same helper searches under the screen's root or under a group's
            // root, whichever receiver it is called on.
            fun <T : View> View.find(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
            // The group roots are fetched before the constructor call because each is both stored
            // and searched for its children.
            val toolbar: LinearLayout = view.find(R.id.toolbar)
            val empty: LinearLayout = view.find(R.id.emptyStateView)
            val emptyOld: LinearLayout = view.find(R.id.emptyStateOldView)
            return FragmentAstrologerChatsBinding(
                view as FrameLayout, view.find(R.id.backgroundImage),
                Toolbar(toolbar, toolbar.find(R.id.toolbarBackIb), toolbar.find(R.id.toolbarTitle)),
                view.find(R.id.balance), view.find(R.id.chatsReview), view.find(R.id.keenOffer),
                view.find(R.id.chatsContainer), view.find(R.id.chatsRecycler),
                EmptyState(empty, empty.find(R.id.matchQuizBtn), empty.find(R.id.actionBtn)),
                EmptyStateOld(emptyOld, emptyOld.find(R.id.actionBtn)),
            )
        }
    }
}
