/*
 * Binds a ReadingItem into one of two view groups in the same binding: selected items fill the new
 * group, all others the old one, and the unused group is hidden. Each branch sets texts, hides
 * null title or subtitle, adjusts title padding, loads avatars with Glide by item type
 * (RelinkAstrologerChat or RelinkAstrologerSimple), and connects clicks to the item callbacks.
 * clear removes those listeners, so a recycled holder no longer calls back into an earlier item.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/**
 * Binds a relink astrologer item in either the new or the old layout.
 */
class RelinkAstrologerViewHolder(private val viewBinding: ItemRelinkAstrologerBinding) : BaseViewHolder(viewBinding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Only listeners are reset; texts, images and button text stay until the next bind overwrites
     * them.
     */
    override fun clear() {
        viewBinding.oldCard.setOnClickListener(null)
        viewBinding.oldRelinkButton.setOnClickListener(null)
        viewBinding.newActionButton.setOnClickListener(null)
    }

    fun bindPartner(item: ReadingItem) {
        // Both groups follow the same flag, so exactly one is shown.
        viewBinding.oldRelinkGroup.isGone = item.isSelected
        viewBinding.newRelinkGroup.isVisible = item.isSelected

        if (item.isSelected) {
            viewBinding.newDescriptionText.text = item.description
            viewBinding.newCategoryText.text = item.category
            viewBinding.newCountText.text = JsonUtils.formatWithThinSpace(item.count)

            viewBinding.newTitleText.text = item.title
            // A null title hides the view instead of leaving an empty line.
            viewBinding.newTitleText.isVisible = item.title != null
            viewBinding.newSubtitleText.text = item.subtitle
            viewBinding.newSubtitleText.isVisible = item.subtitle != null

            val topPadding = 16.dp
            // Read after the visibility updates above: title without subtitle gets 2dp bottom
            // padding, anything else 4dp, e.g. title set and subtitle null gives 2dp.
            val bottomPadding = (if (viewBinding.newTitleText.isVisible && !viewBinding.newSubtitleText.isVisible) 2.dp else 4.dp)
            viewBinding.newTitleText.setPadding(0, topPadding, 0, bottomPadding)

            val context = itemView.context
            // Avatar and status icon start hidden and are shown only when imageUrl is non-null.
            Glide.with(context).clear(viewBinding.newAvatarImage)
            viewBinding.newAvatarImage.isVisible = false
            viewBinding.advisorStatus.isVisible = false
            // Because the avatar and status were reset first, an item with null imageUrl, or of
            // neither type, never shows images left from a previously bound item.
            if (item is RelinkAstrologerChat) {
                val astrologer = item
                astrologer.imageUrl?.let {
                    // Chat avatars are requested at 60dp square and cropped to a circle.
                    Glide.with(context)
                        .load(it)
                        .placeholder(item.placeholderId)
                        .override(60.dpPx(context), 60.dpPx(context))
                        .circleCrop()
                        .into(viewBinding.newAvatarImage)

                    viewBinding.newAvatarImage.isVisible = true

                    // The status icon appears only when an image URL exists and the status has a
                    // drawable.
                    val statusDrawableId = astrologer.status?.drawableId
                    viewBinding.advisorStatus.isVisible = statusDrawableId != null
                    statusDrawableId?.let { viewBinding.advisorStatus.setImageResource(it) }
                }
            } else if (item is RelinkAstrologerSimple) {
                val astrologer = item
                astrologer.imageUrl?.let {
                    // Simple avatars are requested at 62 by 56dp without circle cropping.
                    Glide.with(context)
                        .load(it)
                        .override(62.dpPx(context), 56.dpPx(context))
                        .into(viewBinding.newAvatarImage)
                    viewBinding.newAvatarImage.isVisible = true
                }

                val text = astrologer.buttonText
                // A null buttonText keeps whatever text the button had before, including from an
                // earlier bind.
                text?.let { viewBinding.newActionButton.text = it }
            }

            val url = RelinkAstrologersWork.workName
            val radius = 16.dp.toFloat()
            // The background is centre-cropped with all four corners rounded to the same 16dp
            // radius.
            Glide.with(context)
                .load(url)
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, radius, radius),
                )
                .into(viewBinding.newBackgroundImage)

            viewBinding.newRatingBar.rating = item.rating

            // The new layout has only this action; no relink callback is wired here.
            viewBinding.newActionButton.setOnClickListener { item.onClick() }
        } else {
            viewBinding.oldDescriptionText.text = item.description
            viewBinding.oldCategoryText.text = item.category
            viewBinding.oldCountText.text = JsonUtils.formatWithThinSpace(item.count)

            viewBinding.oldTitleText.text = item.title
            viewBinding.oldTitleText.isVisible = item.title != null
            viewBinding.oldSubtitleText.text = item.subtitle
            viewBinding.oldSubtitleText.isVisible = item.subtitle != null

            // The old title has no top padding; bottom is 18dp for title only, otherwise 4dp.
            viewBinding.oldTitleText.setPadding(0, 0, 0, if (viewBinding.oldTitleText.isVisible && !viewBinding.oldSubtitleText.isVisible) 18.dp else 4.dp)

            val context = itemView.context
            Glide.with(context).clear(viewBinding.oldAvatarImage)
            viewBinding.oldAvatarImage.isVisible = false
            viewBinding.status.isVisible = false
            if (item is RelinkAstrologerChat) {
                val astrologer = item
                astrologer.imageUrl?.let {
                    Glide.with(context)
                        .load(it)
                        .placeholder(item.id)
                        .override(60.dpPx(context), 60.dpPx(context))
                        .circleCrop()
                        .into(viewBinding.oldAvatarImage)

                    viewBinding.oldAvatarImage.isVisible = true

                    val statusDrawableId = astrologer.status?.drawableId

                    viewBinding.status.isVisible = statusDrawableId != null
                    statusDrawableId?.let { viewBinding.status.setImageResource(it) }
                }
            } else if (item is RelinkAstrologerSimple) {
                val astrologer = item

                astrologer.imageUrl?.let {
                    Glide.with(context)
                        .load(it)
                        .override(62.dpPx(context), 56.dpPx(context))
                        .into(viewBinding.oldAvatarImage)
                    viewBinding.oldAvatarImage.isVisible = true
                }
            }

            // Both stops use the same colour, fully opaque on the left and alpha 50 on the right.
            val drawableColors = intArrayOf(
                ColorUtils.setAlphaComponent(Color.parseColor("#043345"), 255),
                ColorUtils.setAlphaComponent(Color.parseColor("#043345"), 50)
            )
            val drawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, drawableColors).apply {
                    cornerRadius = 16.dpPx(itemView.context).toFloat()
                }
            // A new gradient drawable is built and assigned on every bind.
            viewBinding.oldCard.background = drawable
            viewBinding.oldRatingBar.rating = item.rating
            viewBinding.oldCard.setOnClickListener { item.onClick() }
            // The old layout separates actions: the card calls onClick and the relink button calls
            // onRelink.
            viewBinding.oldRelinkButton.setOnClickListener { item.onRelink() }
        }
    }
}
