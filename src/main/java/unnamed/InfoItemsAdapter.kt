/*
 * RecyclerView adapter that shows wellbeing categories as a header row plus regular rows.
 * getItemViewType maps the Header category to one view type and every other category to the other.
 * onCreateViewHolder inflates the matching layout and binds its child views by hand, and
 * onBindViewHolder fills text and icons from the category's resource ids. setItems replaces the
 * whole list at once and redraws it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class InfoItemsAdapter : RecyclerAdapter<WellbeingCategory>() {

    /**
     * The list starts empty, so nothing is shown until setItems is called.
     */
    private var items: List<WellbeingCategory> = listOf()

    override fun setItems(items: List<WellbeingCategory>) {
        this.items = items
        // This is a full refresh with no diffing, so every old position is invalidated.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.count()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            // View types are enum ordinals, which onCreateViewHolder turns back into enum values.
            // Both sides use ordinal, so they stay consistent if the enum is reordered.
            WellbeingCategory.Header -> ViewType.Header.ordinal
            else -> ViewType.Item.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is InfoItemsHeaderViewHolder -> {
                val item = items[position]
                // The header shows only the category's description string.
                holder.binding.description.text = holder.itemView.context.getString(item.getDescription())
            }
            is InfoItemsRowViewHolder -> {
                val item = items[position]
                holder.viewBinding.apply {
                    title.text = holder.itemView.context.getString(item.getTitle())
                    description.text = holder.itemView.context.getString(item.getDescription())
                    icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, item.getIcon()))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.Header -> {
                val view = ViewInflater.inflate(parent, 2131558749, parent, false)
                // A missing description view fails at once with its resource name instead of
                // returning a half-built holder.
                val description = ViewBindings.findChildViewById<View>(view, 2131362184) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362184)
                    )
                InfoItemsHeaderViewHolder(HeaderViewBinding(view as ConstraintLayout, description))
            }
            ViewType.Item -> {
                val view = ViewInflater.inflate(parent, 2131558750, parent, false)
                // id of the first required view that is not found
                var missingId = 2131362183
                val description = ViewBindings.findChildViewById<View>(view, 2131362183) as AppCompatTextView?
                if (description != null) {
                    // Each view that is found moves missingId on to the next lookup. The exception
                    // therefore names the first absent view, checked in the order description,
                    // icon, title.
                    missingId = 2131362185
                    val icon = ViewBindings.findChildViewById<View>(view, 2131362185) as AppCompatImageView?
                    if (icon != null) {
                        missingId = 2131362187
                        val title = ViewBindings.findChildViewById<View>(view, 2131362187) as AppCompatTextView?
                        if (title != null) {
                            return InfoItemsRowViewHolder(
                                ItemInfoItemsItemBinding(icon, description, title, view as ConstraintLayout)
                            )
                        }
                    }
                }
                // This is reached only when one of the three lookups returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Lets BaseViewHolder subclasses release their state when the view is recycled, and ignores
     * all other holders.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * Order matters here because the ordinals are the view type values.
     */
    private enum class ViewType {
        Header, Item
    }
}
