/*
 * A view holder whose clear removes any click listener from its root item view.
 */
package unnamed

import android.view.View

class ClickResetViewHolder(val binding: ClickResetBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        itemView.setOnClickListener(null as View.OnClickListener?)
    }
}
