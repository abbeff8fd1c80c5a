/*
 * Feeds a RecyclerView with a mixed list of balance components, each shown as one of three view
 * types: a credit pack, a header image loaded through Glide, or a sale timer. getItemViewType
 * picks a ViewType ordinal from the item's runtime class, onCreateViewHolder turns that ordinal
 * back into a holder, and onBindViewHolder casts the item by holder type, so these three mappings
 * must stay in step. setItems swaps in a whole new list and redraws every row.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.view.saletimer.PictureSaleTimerContainer

internal class BalanceAdapter : RecyclerAdapter<BalanceComponent>() {

    private var items: List<BalanceComponent> = ArrayList()

    override fun setItems(items: List<BalanceComponent>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BalanceComponent? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any component outside the three handled classes throws here, before a holder is ever
        // created for it.
        return when (items[position]) {
            is CreditPackItem -> ViewType.Credit.ordinal
            is TokenHolder -> ViewType.Image.ordinal
            is TimerItem -> ViewType.Timer.ordinal
            else -> throw IllegalStateException("Unexpected component type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditViewHolder -> {
                val item = items[position] as CreditPackItem
                // Cards with a discount get extra room: 118 dp tall instead of 93 dp.
                val height = if (item.discount == null) dpToPx(93) else dpToPx(118)
                (holder.itemView as QuestionCreditItem).apply {
                    model = item
                    rootView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                }
            }

            is HeaderImageViewHolder -> {
                val item = items[position] as TokenHolder
                Glide.with(holder.itemView.context)
                    .load(item.value)
                    .placeholder(R.drawable.ic_shop_coin)
                    .into(holder.itemView as ImageView)
            }

            is PictureSaleTimerViewHolder -> {
                val item = items[position] as TimerItem
                holder.itemView.run {
                    this as PictureSaleTimerContainer
                    setModel(item.model)
                }
            }
        }
    }

    /**
     * Expects viewType to be an ordinal produced by getItemViewType; a value outside ViewType's
     * range throws ArrayIndexOutOfBoundsException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (
        ViewType.values()[viewType]
    ) {
        ViewType.Credit -> CreditViewHolder(parent.context)
        ViewType.Image -> HeaderImageViewHolder(parent.context)
        ViewType.Timer -> PictureSaleTimerViewHolder(parent.context)
    }

    /**
     * Only BaseViewHolder instances are cleared; other holders are left untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    enum class ViewType {
        Credit,
        Image,
        Timer
    }
}
