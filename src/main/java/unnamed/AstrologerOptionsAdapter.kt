package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The astrologers offered on the onboarding's astrologer page, one row each (their name; the chosen
 * one marked): a tap hands the row's astrologer to its click action.
 */
class AstrologerOptionsAdapter : RecyclerAdapter<HoroscopeTalk>() {

    private var items: List<HoroscopeTalk> = emptyList()

    override fun setItems(item: List<HoroscopeTalk>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AppCompatTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(32, 32, 32, 32)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as AppCompatTextView).apply {
            text = item.name
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            setBackgroundColor(if (item.isSelected) 0x667B61FF else 0x00000000)
            setOnClickListener { item.onClick?.invoke(item) }
        }
    }
}

/**
 * The spacing below each row of a vertical list (the list's kind of spacing, as its callers pass
 * it, spaces all rows alike here).
 */
class BottomSpacingItemDecoration(private val spacing: Int, private val kind: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
