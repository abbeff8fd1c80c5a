/*
 * Shows a list of FilterItem entries as four kinds of rows in a RecyclerView. getItemViewType maps
 * each item subclass to an ItemType ordinal, onCreateViewHolder turns that ordinal back into an
 * enum and inflates the matching layout and holder, and onBindViewHolder picks the item cast from
 * the holder class. These three mappings must stay in step: a new item subclass needs a branch in
 * each, or it hits the error branch or a failed cast. setItems replaces the whole list and redraws
 * every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import genesis.nebula.R
import java.util.Locale

class QuizAnswerAdapter : RecyclerAdapter<FilterItem>() {

    /**
     * Ordinals are the view-type ints: Header 0, AnswerGrid 1, AnswerRow 2, AnswerColumn 3.
     * Reordering the entries changes these ints, but both directions use the same enum.
     */
    enum class ItemType {
        Header, AnswerGrid, AnswerRow, AnswerColumn
    }

    /**
     * Backing list read by getItemCount and onBindViewHolder; setItems copies the given elements
     * into it.
     */
    val items = mutableListOf<FilterItem>()

    override fun setItems(items: List<FilterItem>) {
        with(this.items) {
            clear()
            addAll(items)
        }
        // Every row is rebound, since no change ranges are computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives null, which falls into the error branch and throws
        // IllegalStateException. For example, a ToggleItem yields AnswerRow, which is ordinal 2.
        val item = items.getOrNull(position)
        return when (item) {
            is FilterItem.TitleItem -> ItemType.Header.ordinal
            is FilterItem.SelectableItem -> ItemType.AnswerGrid.ordinal
            is FilterItem.ToggleItem -> ItemType.AnswerRow.ordinal
            is FilterItem.ActionItem -> ItemType.AnswerColumn.ordinal
            else -> error("Unexpected item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] throws ArrayIndexOutOfBoundsException for a view type outside 0..3.
        return when (ItemType.values()[viewType]) {
            ItemType.Header -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558744, parent, false)
                // Each required child is looked up by id. A missing child throws
                // NullPointerException naming the resource, and a view of another class fails the
                // cast.
                val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.image)
                    )
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                    )
                // The inflated root must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                BindingViewHolder(HeaderBinding(image, title, view as ConstraintLayout))
            }
            ItemType.AnswerRow -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558743, parent, false)
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
                    )
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                    )
                ItemViewHolder(AnswerRowBinding(icon, title, view as ConstraintLayout))
            }
            ItemType.AnswerGrid -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558742, parent, false)
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
                    )
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
                    )
                ConstraintViewHolder(ConstraintLayoutBinding(icon, title, view as ConstraintLayout))
            }
            ItemType.AnswerColumn -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558741, parent, false)
                val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
                    )
                // AnswerColumn rows have only an icon; no title is looked up or bound for them.
                AnswerColumnViewHolder(AnswerColumnBinding(view as ConstraintLayout, icon))
            }
        }
    }

    /**
     * The holder's class decides how items[position] is cast, so this relies on onCreateViewHolder
     * having built that holder for the same item type at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder -> {
                val item = items[position] as FilterItem.TitleItem
                val binding = holder.binding
                // The icon path is lowercased with Locale.ROOT, so the result doesn't depend on
                // the device locale, and is then turned into a URL; a null icon passes null to
                // load. Only the header row cross-fades.
                Glide.with(binding.image)
                    .load(item.icon?.lowercase(Locale.ROOT)?.let(AwsUrlResolver::awsPathToUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image)
                binding.title.text = item.title
            }
            is ConstraintViewHolder -> {
                val item = items[position] as FilterItem.SelectableItem
                val binding = holder.binding
                Glide.with(binding.image)
                    .load(item.icon?.lowercase(Locale.ROOT)?.let(AwsUrlResolver::awsPathToUrl))
                    .into(binding.image)
                binding.text.text = item.title
                // The root is passed to FilterItem.AnswerViews.setup for each answer row, but not
                // for the header.
                FilterItem.AnswerViews.setup(binding.root)
                // Each bind sets a new listener that captures this item, so a recycled holder
                // reports the value of the item it now shows.
                holder.itemView.setOnClickListener { item.onSelect(item.value) }
            }
            is ItemViewHolder -> {
                val item = items[position] as FilterItem.ToggleItem
                val binding = holder.binding
                // The icon is shown only when the answer has one
                binding.icon.visibility = if (item.icon != null) View.VISIBLE else View.GONE
                Glide.with(binding.icon)
                    .load(item.icon?.lowercase(Locale.ROOT)?.let(AwsUrlResolver::awsPathToUrl))
                    .into(binding.icon)
                binding.title.text = item.title
                FilterItem.AnswerViews.setup(binding.root)
                holder.itemView.setOnClickListener { item.onSelect(item.value) }
            }
            is AnswerColumnViewHolder -> {
                val item = items[position] as FilterItem.ActionItem
                val binding = holder.binding
                Glide.with(binding.icon)
                    .load(item.icon?.lowercase(Locale.ROOT)?.let(AwsUrlResolver::awsPathToUrl))
                    .into(binding.icon)
                FilterItem.AnswerViews.setup(binding.root)
                holder.itemView.setOnClickListener { item.onSelect(item.value) }
            }
        }
    }

    // The holders of the four rows, each with its binding.
    class BindingViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class ConstraintViewHolder(val binding: ConstraintLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemViewHolder(val binding: AnswerRowBinding) : RecyclerView.ViewHolder(binding.root)
    class AnswerColumnViewHolder(val binding: AnswerColumnBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * clear runs only for holders that are a BaseViewHolder; any other holder is left as it was.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.clear()
        }
    }
}
