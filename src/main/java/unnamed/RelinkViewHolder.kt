/*
 * Binds both links through one helper with their matching text and image views, and clear removes
 * all four click listeners.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.feed.HoroscopeRelink

/** The feed's two links side by side: each shows its title and icon, and a tap runs its action. */
class RelinkViewHolder(val binding: RelinkBinding) : BaseViewHolder(binding.root) {

    fun bind(item: Relink) {
        bindLink(item.first, binding.firstText, binding.firstImage)
        bindLink(item.second, binding.secondText, binding.secondImage)
    }

    private fun bindLink(link: HoroscopeRelink, text: TextView, image: ImageView) {
        text.text = link.articleText.title
        // Glide ties the load to the image view and shows the placeholder until the icon arrives.
        Glide.with(image).load(link.icon).placeholder(link.placeholder).into(image)
        text.setOnClickListener { link.action(link) }
        image.setOnClickListener { link.action(link) }
    }

    /**
     * Dropping the listeners stops a recycled row from running the previous item's links.
     */
    override fun clear() {
        binding.firstText.setOnClickListener(null)
        binding.firstImage.setOnClickListener(null)
        binding.secondText.setOnClickListener(null)
        binding.secondImage.setOnClickListener(null)
    }
}
