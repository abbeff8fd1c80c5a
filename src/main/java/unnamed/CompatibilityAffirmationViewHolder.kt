/*
 * Fills an affirmation row with the item's texts, the blur state and an image loaded by Glide.
 */
package unnamed

import android.view.View
import com.bumptech.glide.Glide

class CompatibilityAffirmationViewHolder(
    val viewBinding: CompatibilityAffirmationBinding,
) : BaseViewHolder(viewBinding.root) {

    fun bind(item: CompatibilityAffirmation) {
        with(viewBinding) {
            title.text = item.content.title
            subtitle.text = item.content.description

            // A blurred item keeps the title's space but shows the placeholder instead
            if (item.isBlurred) {
                title.visibility = View.INVISIBLE
                blurredIv.visibility = View.VISIBLE
            } else {
                // Rows are reused, so the unblurred state has to be set again here; otherwise a
                // row that once showed a blurred item would keep its title hidden.
                title.visibility = View.VISIBLE
                blurredIv.visibility = View.GONE
            }

            // Glide ties the load to the image view, so a reused row's earlier load is replaced by
            // this one.
            Glide.with(image).load(CompatibilityAffirmationKeys.affirmationKey).into(image)
        }
    }
}
