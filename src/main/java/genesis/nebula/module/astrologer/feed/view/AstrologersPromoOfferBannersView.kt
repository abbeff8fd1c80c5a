/*
 * Hosts a horizontal RecyclerView built in code, with a snap helper attached, filling the width.
 * setList replaces the adapter's whole list. Each row is a plain text view with the banner's name
 * and online discount, and a tap scrolls smoothly to that row and then calls the banner's action
 * with the banner itself.
 */
package genesis.nebula.module.astrologer.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AstrologerBannerPromoOffer
import unnamed.PromoBannerSnapHelper

/**
 * The catalog's promo offers: a horizontal row of banners, one an astrologer with a discount; a tap
 * scrolls to the banner and runs its action.
 */
class AstrologersPromoOfferBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Binding(val recyclerView: RecyclerView)

    val binding = Binding(RecyclerView(context))
    private val adapter = BannersAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        PromoBannerSnapHelper(this).attachToRecyclerView(binding.recyclerView)
        addView(binding.recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setList(items: List<AstrologerBannerPromoOffer>) {
        adapter.items = items
        // No diff of the old and new items is made, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    inner class BannersAdapter : RecyclerView.Adapter<BannersAdapter.BannerViewHolder>() {
        var items: List<AstrologerBannerPromoOffer> = emptyList()

        inner class BannerViewHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
            BannerViewHolder(AppCompatTextView(parent.context))

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            val banner = items[position]
            // A banner with discount 20 shows its name followed by " -20%".
            holder.text.text = "${banner.name} -${banner.onlineDiscountPercent}%"
            holder.text.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after rows move.
                binding.recyclerView.smoothScrollToPosition(holder.bindingAdapterPosition)
                banner.action(banner)
            }
        }
    }
}
