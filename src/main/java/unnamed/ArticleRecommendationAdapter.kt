/*
 * Shows HoroscopeFilter items as cards in a RecyclerView and updates them through DiffUtil,
 * matching items on their option key. A card binds in one of two modes: with no analytics params
 * it shows a nested feed list; otherwise it shows buttons, a progress indicator and a Glide-loaded
 * icon, and its height grows by the stored offset. The offset, column count and click listener are
 * plain fields that are read at bind or create time, so set them before rows are bound or created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ArticleRecommendationAdapter : FriendItemsAdapter() {

    private val items = mutableListOf<HoroscopeFilter>()
    private var onItemClick: (() -> Unit)? = null
    private var offset: Int = 0
    private var columns: Int = 0

    override fun setItems(items: List<HoroscopeFilter>) {
        // The diff compares the current backing list with the incoming one, so it must be computed
        // before the backing list is replaced.
        val diff = DiffUtil.calculateDiff(ArticleItemDiffCallback(this.items, items))
        diff.dispatchUpdatesTo(this)
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItem(position: Int): HoroscopeDayOption = items[position].option

    /**
     * Only stores the offset that onBindViewHolder adds to card height; no notify call is made, so
     * rows that are already bound keep their height until they are rebound.
     */
    override fun updateItem(offset: Int) {
        this.offset = offset
    }

    /**
     * Only stores the column count passed to holders created later; existing holders keep their
     * value.
     */
    override fun removeItem(columns: Int) {
        this.columns = columns
    }

    override fun setListener(listener: () -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val itemOffset = offset
        // The cast succeeds because onCreateViewHolder only ever creates HoroscopePageViewHolder.
        with(holder as HoroscopePageViewHolder) {
            val prediction = item.option
            val params = prediction.analyticsParams
            val predictionViewBinding = viewBinding
            // With no analytics params, each bind gives the list a new ContentFeedAdapter filled
            // from the item's feed, and hides the progress indicator.
            if (params == null) {
                predictionViewBinding.list.adapter = ContentFeedAdapter()
                predictionViewBinding.progress.isVisible = false
                predictionViewBinding.list.isVisible = true
                (predictionViewBinding.list.adapter as ContentFeedAdapter).setItems(item.feed.items)
                predictionViewBinding.list.addOnScrollListener(ScrollEndListener(holder))
            } else {
                // Example: with a holder height of 300 and an offset of 40, the card is set to
                // 340.
                setHeight(holder.height + itemOffset)
                predictionViewBinding.secondaryButton.isVisible = params.isVisible
                predictionViewBinding.primaryButton.isVisible = params.isEnabled
                predictionViewBinding.progress.isVisible = true
                predictionViewBinding.list.isVisible = false
                val actionModel = params.offer
                // When the offer is null, no action is set and the secondary button gets a null
                // model.
                actionModel?.action = SkipAction(params, item)
                predictionViewBinding.primaryButton.setOnClickListener(OfferClickListener(params, 9))
                predictionViewBinding.secondaryButton.setModel(actionModel)
                prediction.icon?.let { icon ->
                    val request = Glide.with(holder.itemView)
                        .load(icon.url)
                        .placeholder(icon.placeholderRes)
                        .error(icon.placeholderRes)
                    request.into(CardImageTarget(predictionViewBinding))
                }
            }
        }
    }

    /**
     * Each holder receives the columns and click listener held at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = HoroscopePageViewHolder(
        CardViewBinding.inflate(LayoutInflater.from(parent.context), parent),
        columns,
        onItemClick
    )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) holder.clear()
    }

    class ArticleItemDiffCallback(
        val oldData: List<HoroscopeFilter>,
        val newData: List<HoroscopeFilter>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        /**
         * Items are the same when their option keys are equal, even if their other fields differ.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].option.key == newData[newItemPosition].option.key
        }

        /**
         * Contents are compared with equals on the whole HoroscopeFilter.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition] == newData[newItemPosition]
        }
    }
}
