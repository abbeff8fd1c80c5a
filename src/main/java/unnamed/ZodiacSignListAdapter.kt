/*
 * Builds each sign row in code as a vertical LinearLayout and fills it from the list last passed
 * to setItems. getRealItemCount reports the list's true size to the looping base class. bindItem
 * indexes items directly, so any position it receives must lie in 0 until items.size, or it
 * throws.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.zodiac.ZodiacHeader

/**
 * The zodiac list's looping signs (ZodiacFragment's adapter; see the screen's calls): each row
 * the sign's picture, its name and its dates; a tap on a row hands the sign's index in the list
 * to [onItemClick] (the screen's presenter).
 */
class ZodiacSignListAdapter(private val onItemClick: (Int) -> Unit) : InfiniteLoopAdapter<ZodiacHeader>() {

    /**
     * Only setItems replaces the list, so every change goes through its full redraw.
     */
    var items: List<ZodiacHeader> = emptyList()
        private set

    override fun getRealItemCount(): Int = items.size

    override fun setItems(item: List<ZodiacHeader>) {
        items = item
        // The whole list is swapped at once and no difference is computed, so every row is bound
        // again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SignViewHolder(parent.context)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder as SignViewHolder) {
            icon.setImageResource(item.type.gradientIcon)
            name.text = item.name
            dates.text = item.dates
            // The lambda captures the position bindItem received, so a tap reports that index into
            // items, which is also what the presenter receives.
            itemView.setOnClickListener { onItemClick(position) }
        }
    }

    /**
     * Made in code with no layout file. The three child views are created once per holder and
     * reused on every bind.
     */
    class SignViewHolder(context: Context) : BaseViewHolder(LinearLayout(context)) {
        val icon = AppCompatImageView(context)
        val name = TextView(context)
        val dates = TextView(context)

        init {
            with(itemView as LinearLayout) {
                // RecyclerView.LayoutParams are used because the row is a direct child of the
                // RecyclerView: full width, with the height wrapping the three views.
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // The icon keeps its drawable's size. name and dates get LinearLayout's default
                // parameters.
                addView(icon, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                addView(name)
                addView(dates)
            }
        }
    }
}
