/*
 * View holder whose item is a new AstrologerBannersView that fills the parent's width and wraps
 * its content height.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

class ViewHolderWrapper(context: Context) : BaseViewHolder(
    AstrologerBannersView(context, null, 0).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
)
