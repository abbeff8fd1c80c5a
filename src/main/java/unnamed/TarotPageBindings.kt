package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import genesis.nebula.R
import genesis.nebula.module.common.view.adsbutton.WatchAdsButtonView

/** The tarot page's unlock row (layout item_tarot_purchase). */
class PurchaseBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val unlockButton: AppCompatButton,
    val watchAdsButton: WatchAdsButtonView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The tarot page's text row (layout item_tarot_text): a title and its text. */
class ContentSectionBinding(
    private val rootView: ConstraintLayout,
    val text: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ContentSectionBinding {
            val view = inflater.inflate(R.layout.item_tarot_text, parent, false)
            return ContentSectionBinding(view as ConstraintLayout, view.findViewById(R.id.textView), view.findViewById(R.id.tarotTextTitleView))
        }
    }
}

/** The opened tarot card's title row (layout item_tarot_title): its texts and two share buttons. */
class ButtonItemBinding(
    private val rootView: ConstraintLayout,
    val firstButton: MaterialButton,
    val secondButton: MaterialButton,
    val subtitleView: TextView,
    val titleView: TextView,
    val divider: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** Holder of the tarot page's unlock row. */
class PurchaseViewHolder(val binding: PurchaseBinding) : BaseViewHolder(binding.root)

/** Holder of the tarot page's relink banner: its title and subtitle; a tap runs the relink's action. */
class TarotRelinkViewHolder(val binding: ContentSectionBinding) : BaseViewHolder(binding.root) {
    fun bindPartner(banner: AstrologersRelinkBanner) {
        binding.title.text = banner.title
        binding.text.text = banner.subtitle
        itemView.setOnClickListener { banner.action(banner) }
    }
}
