/*
 * View holder whose item view is a full-width image that keeps the image's aspect ratio.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder3(
    private val context: Context
) : BaseViewHolder(
    ImageView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        /**
         * With a wrap-content height, adjustViewBounds lets the height follow the drawable's
         * proportions.
         */
        adjustViewBounds = true
    }
)
