/*
 * Drives a settings list whose rows come in six kinds, where section rows contain a nested
 * `RecyclerView` that is fed the section's child rows when its adapter is a `SettingsAdapter`.
 * `setItems` diffs the new rows against the current ones and dispatches the changes.
 * `getItemViewType` maps each row's class to a `MenuItemType` ordinal, `onCreateViewHolder` turns
 * that ordinal back into a layout and holder, and `onBindViewHolder` fills the holder from the row
 * at that position. For a changed `SettingsGroup`, the diff yields a payload with the new
 * children, so only the nested list is updated.
 */
package unnamed

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import unnamed.ViewInflater.inflate

class SettingsAdapter : RecyclerAdapter<ActionHolder>() {

    /**
     * Current rows. Every bind and `getItemCount` read this list, and `setItems` replaces its
     * contents in place.
     */
    val items = arrayListOf<ActionHolder>()

    override fun setItems(newData: List<ActionHolder>) {
        // The callback holds this same list by reference, so the diff must be calculated before
        // `clear()`. Clearing first would make the old list look empty and report every row as an
        // insertion.
        val result = DiffUtil.calculateDiff(SettingsDiffCallback(items, newData))
        result.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newData)
    }

    override fun getItemViewType(position: Int): Int {
        // `getOrNull` turns an out-of-range position into null, which ends in the exception just
        // like any unlisted class does. `ItemGroup` rows use the `Notifications` layout and
        // `ToolbarItem` rows use the `Image` layout.
        return when (items.getOrNull(position)) {
            is ItemGroup -> MenuItemType.Notifications.ordinal
            is SettingsGroup -> MenuItemType.Settings.ordinal
            is SettingsToggleItem -> MenuItemType.Toggle.ordinal
            is ToolbarItem -> MenuItemType.Image.ordinal
            is SettingsInfoItem -> MenuItemType.Info.ordinal
            is SettingsUserIdItem -> MenuItemType.UserId.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list for a first bind or a change without payload.
        // The base call then routes to the two-argument overload for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the first payload is read. A `GroupDefinition` hands the new children to the nested
        // adapter so it runs its own diff, and the section title stays as it was. Any other
        // payload makes this call do nothing.
        val payload = payloads[0]
        when {
            payload is SettingsGroup.GroupDefinition -> {
                // The holder is cast without a check, so a `GroupDefinition` payload reaching
                // another holder type throws `ClassCastException`.
                val adapter = ((holder as SettingsSectionViewHolder).binding.recyclerView.adapter as? SettingsAdapter)
                adapter?.setItems(payload.groupItems)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is SettingsSectionViewHolder -> {
                // Each branch casts the row to the class that `getItemViewType` paired with this
                // holder's view type, so the two mappings must stay in step.
                val item = items[position] as SettingsGroup
                val itemViewContext = viewHolder.itemView.context
                with(viewHolder.binding) {
                    // A null `titleRes` sets the title text to null.
                    title.text = item.titleRes?.let { itemViewContext.getString(it) }
                    (recyclerView.adapter as? SettingsAdapter)?.setItems(item.items)
                }
            }
            is ImageMenuItemViewHolder -> {
                val item = items[position] as ToolbarItem
                val itemViewContext = viewHolder.itemView.context
                with(viewHolder.binding) {
                    // One title resource id gets a row with no navigation icon and no click
                    // handling. Every other id shows its string and navigation icon and gets a
                    // `ProductClickListener`.
                    when (item.title) {
                        2131953249 -> {
                            val text: Spanned = Html.fromHtml("")
                            title.text = text
                            title.movementMethod = LinkMovementMethod.getInstance()
                            image.setImageResource(item.icon)
                            navigateIcon.setImageDrawable(null)
                            // Holders are recycled, so the listener is cleared explicitly.
                            // Otherwise this row would keep the click handler of the row it showed
                            // before.
                            viewHolder.itemView.setOnClickListener(null)
                        }
                        else -> {
                            title.text = itemViewContext.getString(item.title)
                            image.setImageResource(item.icon)
                            navigateIcon.setImageResource(item.navigateIcon)
                            viewHolder.itemView.setOnClickListener(ProductClickListener(28, viewHolder.binding, item))
                        }
                    }
                }
            }
            is NotificationSectionViewHolder -> {
                // Unlike the `SettingsGroup` branch, the title here is used directly as text, not
                // as a resource id.
                val item = items[position] as ItemGroup
                with(viewHolder.binding) {
                    title.text = item.groupTitle
                    (recyclerView.adapter as? SettingsAdapter)?.setItems(item.items)
                }
            }
            is CheckableViewHolder -> {
                val item = items[position] as SettingsToggleItem
                // Both listeners are removed before any state is set. Setting `isChecked` below
                // would otherwise fire the previous row's `ToggleCheckListener`.
                viewHolder.itemView.setOnClickListener(null)
                with(viewHolder.binding) {
                    switcher.setOnCheckedChangeListener(null)
                    title.text = item.title
                    // `isExpanded` gates both views. For example, `isSelected` true with
                    // `isExpanded` false shows a disabled, unchecked switch.
                    title.isEnabled = item.isExpanded
                    switcher.isEnabled = item.isExpanded
                    switcher.isChecked = item.isSelected && item.isExpanded
                    // Listeners are attached only after the state is in place, so binding itself
                    // triggers none of them.
                    switcher.setOnCheckedChangeListener(ToggleCheckListener(item, viewHolder.binding))
                    viewHolder.itemView.setOnClickListener(CheckableClickListener(item, viewHolder.binding))
                }
            }
            is TextViewHolder -> {
                val item = items[position] as SettingsInfoItem
                viewHolder.binding.rootView.text = item.text
            }
            is UserIdViewHolder -> {
                val item = items[position] as SettingsUserIdItem
                with(viewHolder.binding) {
                    // Shows the string resource, one space, then the label; for example, label
                    // "42" gives the resource text followed by " 42".
                    label.text = "${viewHolder.itemView.context.getString(2131953263)} ${item.label}"
                    val handler = UserIdLongClickListener(item)
                    label.setOnLongClickListener(handler)
                }
            }
        }
    }

    // Each layout's child views are looked up by ID; a missing one fails with its resource name
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // `viewType` is the ordinal produced by `getItemViewType`, so `values()` indexes back to
        // the same entry. A value outside the enum's range throws.
        val menuItemType = MenuItemType.values()[viewType]
        return when (menuItemType) {
            MenuItemType.Image -> {
                // Three child views are required. The root must be a `ConstraintLayout`, or the
                // cast on the binding throws.
                val view = inflate(viewGroup, 2131558807, viewGroup, false)
                val firstImage = ViewBindings.findChildViewById<View>(view, 2131362825) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362825))
                val secondImage = ViewBindings.findChildViewById<View>(view, 2131362826) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362826))
                val title = ViewBindings.findChildViewById<View>(view, 2131362828) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362828))
                ImageMenuItemViewHolder(ImageItemBinding(firstImage, secondImage, title, view as ConstraintLayout))
            }
            MenuItemType.Toggle -> {
                val view = inflate(viewGroup, 2131558808, viewGroup, false)
                // The toggle and image layouts find their title by the same child ID.
                val switcher = ViewBindings.findChildViewById<View>(view, 2131362827) as SwitchCompat?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362827))
                val title = ViewBindings.findChildViewById<View>(view, 2131362828) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362828))
                CheckableViewHolder(CheckableItemBinding(view as ConstraintLayout, switcher, title))
            }
            MenuItemType.Settings -> {
                val view = inflate(viewGroup, 2131558860, viewGroup, false)
                // The `Settings` and `Notifications` layouts differ but look up their nested list
                // and title by the same two IDs.
                val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362831) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362831))
                val title = ViewBindings.findChildViewById<View>(view, 2131362832) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362832))
                SettingsSectionViewHolder(SettingsSectionBinding(view as ConstraintLayout, recyclerView, title))
            }
            MenuItemType.Notifications -> {
                val view = inflate(viewGroup, 2131558830, viewGroup, false)
                val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362831) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362831))
                val title = ViewBindings.findChildViewById<View>(view, 2131362832) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362832))
                NotificationSectionViewHolder(NotificationSectionBinding(view as ConstraintLayout, recyclerView, title))
            }
            MenuItemType.Info -> {
                // The `Info` and `UserId` layouts are a single `AppCompatTextView`, so the
                // inflated root itself becomes the binding's view. The cast throws if the root is
                // another view type.
                val view = inflate(viewGroup, 2131558829, viewGroup, false)
                    ?: throw NullPointerException("rootView")
                TextViewHolder(TextViewBinding(view as AppCompatTextView))
            }
            MenuItemType.UserId -> {
                val view = inflate(viewGroup, 2131558861, viewGroup, false)
                    ?: throw NullPointerException("rootView")
                UserIdViewHolder(UserIdItemBinding(view as AppCompatTextView))
            }
        }
    }

    /**
     * Compares two row lists for DiffUtil. Both lists are held by reference, so neither may change
     * while `calculateDiff` runs.
     */
    class SettingsDiffCallback(
        val oldData: List<ActionHolder>,
        val newData: List<ActionHolder>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldData.size
        override fun getNewListSize(): Int = newData.size

        /**
         * Two rows count as the same item only when both are of the same kind and share that
         * kind's key: `groupId`, `groupName`, `title`, `label` or `text`. Mixed kinds and unlisted
         * kinds return false, so DiffUtil treats them as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            if (oldItem is ItemGroup && newItem is ItemGroup) {
                return oldItem.groupId == newItem.groupId
            }
            if (oldItem is SettingsGroup && newItem is SettingsGroup) {
                return oldItem.groupName == newItem.groupName
            }
            if (oldItem is SettingsMenuItem && newItem is SettingsMenuItem) {
                return oldItem.title == newItem.title
            }
            if (oldItem is SettingsUserIdItem && newItem is SettingsUserIdItem) {
                return oldItem.label == newItem.label
            }
            if (oldItem is SettingsInfoItem && newItem is SettingsInfoItem) {
                return oldItem.text == newItem.text
            }
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Titles and entry counts must match; each old entry needs a new entry with the same id,
            // checked and selectable.
            if (newItem is ItemGroup) {
                val oldGroup = oldItem as? ItemGroup ?: return false
                if (oldGroup.groupTitle != newItem.groupTitle || oldGroup.items.size != newItem.items.size) return false
                // Entries are matched by id, so order is ignored: old [a checked, b] equals new
                // [b, a checked]. `firstOrNull` takes the first new entry with that id, so old [a,
                // b] against new [a, a] leaves b unmatched and returns false.
                return oldGroup.items.all { oldEntry ->
                    val newEntry = newItem.items.firstOrNull { it.id == oldEntry.id }
                    newEntry != null && newEntry.checked == oldEntry.checked && newEntry.selectable == oldEntry.selectable
                }
            }
            if (newItem is SettingsGroup) {
                val oldSeparateGroup = oldItem as? SettingsGroup ?: return false
                // A null old child list always counts as changed. Otherwise the two child lists
                // are compared element by element with ==.
                return oldSeparateGroup.items?.let { it == newItem.items } ?: false
            }
            // Any other pair that `areItemsTheSame` matched is reported unchanged, so it is not
            // rebound.
            return true
        }

        /**
         * DiffUtil calls this only for rows that are the same item with different contents. A
         * `SettingsGroup` yields its new children for the partial bind; null for any other kind
         * leads to an empty payload list and a full rebind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val item = newData[newItemPosition]
            if (item is SettingsGroup) {
                return SettingsGroup.GroupDefinition(item.items)
            }
            return null
        }
    }

    /**
     * Entries are used only through their ordinals as view types. `getItemViewType` and
     * `onCreateViewHolder` both derive them from this order, so reordering entries keeps the two
     * consistent.
     */
    enum class MenuItemType {
        Settings,
        Notifications,
        UserId,
        Info,
        Image,
        Toggle
    }
}
