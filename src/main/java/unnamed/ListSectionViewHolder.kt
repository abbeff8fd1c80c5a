/*
 * A row that hosts a nested vertical RecyclerView of TitledValue entries. The holder's init sets
 * up its layout manager, spacing decoration and a SectionAdapter once, and data arrives later
 * through SectionAdapter.setItems. Each entry row puts the subtitle in its title view and the
 * title in its description view, and shows the divider for selected entries.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.appsflyer.R as AppsFlyerR
import genesis.nebula.R

class ListSectionViewHolder(val viewBinding: ListSectionBinding):
    BaseViewHolder(viewBinding.root) {

    /**
     * This setup runs once per holder, so a recycled holder keeps the same nested adapter and
     * decoration rather than adding another.
     */
    init {
        with(viewBinding.list) {
            layoutManager = LinearLayoutManager(context)
            // The spacing comes from a dimension resource, converted to pixels for the context.
            val dimenSpacing = dimensionPx(2131166022, context)
            addItemDecoration(SpacingDecoration(dimenSpacing, 2))
            adapter = SectionAdapter()
            isNestedScrollingEnabled = true
        }
    }

    class SectionAdapter : RecyclerAdapter<TitledValue>() {

        @JvmField
        var items: List<TitledValue> = mutableListOf()

        override fun setItems(items: List<TitledValue>) {
            this.items = items
            // There is no diffing, so every row is rebound on each update.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = items[position]
            (holder as SectionItemViewHolder).viewBinding.apply {
                // The title view is GONE when subtitle is null, so no blank line takes up space.
                // Note that subtitle goes into the view named title.
                title.visibility = if (data.subtitle != null) View.VISIBLE else View.GONE
                title.text = data.subtitle
                description.text = data.title
                // The divider follows the selected flag: VISIBLE when true, GONE otherwise.
                divider.visibility = if (data.selected) View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ViewInflater.inflateChecked(parent, "parent", 2131558704, parent, false)
            // Binds each child view in turn; the id of the first missing one is reported.
            var missingId = R.id.description
            val description = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
            if (description != null) {
                missingId = 2131362476
                val divider = ViewBindings.findChildViewById<View>(view, 2131362476)
                if (divider != null) {
                    missingId = AppsFlyerR.id.title
                    val title = ViewBindings.findChildViewById<View>(view, AppsFlyerR.id.title) as AppCompatTextView?
                    if (title != null) {
                        return SectionItemViewHolder(SectionItemBinding(view as ConstraintLayout, description, divider, title))
                    }
                }
            }
            // Reached only when a lookup fails. For example, a missing divider leaves missingId at
            // that divider id.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        /**
         * Only BaseViewHolder rows are cleared.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BaseViewHolder)?.apply {
                clear()
            }
        }

        class SectionItemViewHolder(val viewBinding: SectionItemBinding):
            BaseViewHolder(viewBinding.root)

    }
}
