/*
 * Holds one report row's views. bind looks up each child by its id inside an inflated item view
 * and wraps them, with that view as the root.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The views of item_partner, one report in the compatibility start screen's list. */
class PartnerItemBinding(
    private val rootView: View,
    val backgroundView: View,
    val memberIcon: AppCompatImageView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view passed in must be an item_partner row, since its children are looked up by the
         * ids of that layout.
         */
        fun bind(view: View) = PartnerItemBinding(
            view,
            view.findViewById(R.id.backgroundView),
            view.findViewById(R.id.memberIcon),
            view.findViewById(R.id.title),
        )
    }
}
