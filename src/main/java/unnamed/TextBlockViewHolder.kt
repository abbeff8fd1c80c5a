/*
 * Binds a header item into a title layout, hiding the close button and the description and styling
 * the title and subtitle.
 */
package unnamed

import android.graphics.Color
import android.view.View

class TextBlockViewHolder(val binding: TitleItemBinding) : BaseViewHolder(binding.root) {

    fun bind(item: HeaderWithSubtitleItem) {
        binding.closeButton.visibility = View.GONE
        binding.description.visibility = View.GONE

        binding.title.apply {
            // Each text view is hidden when its text is null, so an item with only a title shows a
            // single line.
            visibility = if (item.articleText.title != null) View.VISIBLE else View.GONE
            text = item.articleText.title
            // Padding is converted from dp, 8 above and 14 below, so the spacing scales with
            // screen density.
            setPadding(
                0,
                ViewUtils.dpToPx(context, 8),
                0,
                ViewUtils.dpToPx(context, 14)
            )
            setTextSize(24f)
        }

        binding.subtitle.apply {
            val subtitle = item.articleText.subtitle
            visibility = if (subtitle != null) View.VISIBLE else View.GONE
            text = subtitle
            typeface = FontLoader.getFont(2131296261, context)
            setTextColor(Color.parseColor("#9FA1A9"))
            setLineSpacing(0f, 1.3f)
            setTextSize(16f)
        }
    }
}
