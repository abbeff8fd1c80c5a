/*
 * Gives the chat special-offer layout's views as typed properties: close button, title, name,
 * balance label and animated balance, offer list, error text and action button. inflate builds the
 * layout, and a local find looks each id up among the root's children, throwing on the first
 * absent one, so no property is null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView

/** The view binding of layout fragment_chat_special_offer, the chat's special offers. */
class FragmentChatSpecialOfferBinding(
    private val rootView: ConstraintLayout,
    val closeIb: AppCompatImageButton,
    val title: AppCompatTextView,
    val nameText: AppCompatTextView,
    val balanceLabel: AppCompatTextView,
    val balance: BalanceAnimationTextView,
    val offers: RecyclerView,
    val errorText: AppCompatTextView,
    val actionButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java call inflate as a static method of the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChatSpecialOfferBinding {
            val view = inflater.inflate(R.layout.fragment_chat_special_offer, parent, false)
            // The !! throws when attachToParent is true and parent is null.
            if (attachToParent) parent!!.addView(view)
            // T is inferred from each constructor parameter, so each found view is cast to that
            // parameter's type.
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentChatSpecialOfferBinding(
                view as ConstraintLayout, find(R.id.closeIb), find(R.id.title), find(R.id.nameText),
                find(R.id.balanceLabel), find(R.id.balance), find(R.id.offers), find(R.id.errorText),
                find(R.id.actionButton),
            )
        }
    }
}
