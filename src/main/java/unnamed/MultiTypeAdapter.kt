/*
 * RecyclerView adapter whose row kind is fixed for the whole list by the constructor's viewType.
 * The per-position type RecyclerView passes in is not used. Creating, binding and recycling
 * holders all switch on that same value. Mode 0 shows list items with a colored title and a remote
 * icon, 1 shows toggle items with an image and an unlock button, 2 shows calendar collection
 * items, and any other value shows selectable option buttons. setItems swaps the list that every
 * position reads, so its elements must be of the class the chosen mode casts to.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import genesis.nebula.module.onboarding.newone.view.optionlistview.model.OnboardingOptionButtonView
import java.util.Locale
import java.util.regex.Pattern

class MultiTypeAdapter(
    val viewType: Int
) : RecyclerAdapter<Any>() {

    @JvmField
    var items: List<Any> = ArrayList()

    /**
     * All four branches do the same thing. They store the given list reference without copying it,
     * then call notifyDataSetChanged, which rebinds every visible row without item animations.
     */
    override fun setItems(items: List<Any>) {
        when (viewType) {
            0 -> {
                this.items = items
                notifyDataSetChanged()
            }
            1 -> {
                this.items = items
                notifyDataSetChanged()
            }
            2 -> {
                this.items = items
                notifyDataSetChanged()
            }
            else -> {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Every branch returns items.size, so the count does not depend on viewType.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        else -> items.size
    }

    /**
     * Casts assume the holder came from onCreateViewHolder in the same mode. In modes 0 and 2 a
     * holder of another class is skipped without binding. In mode 1 and the default mode a wrong
     * holder or item type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val vh = (holder as? ListPointItemViewHolder) ?: return
                val item = items[position] as ListItem
                vh.binding.title.text = item.text?.article
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse as
                // a color.
                vh.binding.title.setTextColor(Color.parseColor(item.textColor))

                val requests = Glide.with(vh.binding.icon)
                // An icon given as "image:<name>" is loaded by that name from the remote assets
                val icon = item.icon
                var url: String? = null
                if (icon != null) {
                    val lowercase = icon.lowercase(Locale.ROOT)
                    val matcher = Pattern.compile("image:(\\w+)").matcher(lowercase)
                    // Example: the icon "Image:Star" lowercases to "image:star", which matches, so
                    // the file name is "star". The icon "heart" does not match, so the whole
                    // lowercased string becomes the name. So does "image:my-icon", because \w+
                    // does not accept the hyphen.
                    val name = if (matcher.matches()) matcher.group(1) else null
                    url = "https://media.app-assets.example/app_remote_assets/android/icon/" +
                        (name ?: lowercase).lowercase(Locale.ROOT) + ".webp"
                }
                // When icon is null, url stays null and that null is what Glide is asked to load.
                requests
                    .load(url)
                    .into(vh.binding.icon)
            }
            1 -> {
                val viewHolder = holder as ConstraintItemViewHolder
                val item = items[position] as ToggleItem
                val isChecked = item.selected
                with(viewHolder.viewBinding) {
                    // A selected item loads its title value as the image model into the detail
                    // image. An unselected item loads the empty radio drawable into the blur
                    // image.
                    when {
                        isChecked -> {
                            Glide.with(calendarDetailImage)
                                .load(item.title)
                                .into(calendarDetailImage)
                        }
                        !isChecked -> {
                            Glide.with(calendarBlurImage)
                                .load(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_radio_empty))
                                .into(calendarBlurImage)
                        }
                    }

                    // Exactly one of the detail and blur images is visible. The unlock button is
                    // shown only while the item is unselected.
                    calendarDetailImage.visibility = when {
                        item.selected -> View.VISIBLE
                        else -> View.GONE
                    }
                    calendarBlurImage.visibility = when {
                        !item.selected -> View.VISIBLE
                        else -> View.GONE
                    }

                    calendarDetailUnlockBtn.visibility = when {
                        !item.selected -> View.VISIBLE
                        else -> View.GONE
                    }

                    // Each bind sets a new listener, replacing the one left from the row's
                    // previous item. ClickListener2 receives the item and 16.
                    calendarDetailUnlockBtn.setOnClickListener(ClickListener2(item, 16))
                }
            }
            2 -> {
                val vh = (holder as? ClearClickViewHolder) ?: return
                val item = items[position] as CalendarCollectionItem

                val type = item.type
                // The image comes from the item's type, using the enabled or disabled variant.
                // When type is null, the image view keeps whatever drawable it already had.
                if (type != null) {
                    val imageRes = when {
                        item.isEnable -> type.getImageEnable()
                        else -> type.getImageDisable()
                    }
                    vh.binding.calendarCollectionImage.setImageDrawable(ContextCompat.getDrawable(vh.itemView.context, imageRes))
                }
                vh.binding.calendarCollectionLockIcon.visibility = when {
                    !item.isEnable -> View.VISIBLE
                    else -> View.GONE
                }

                vh.binding.calendarCollectionTitle.text = item.title
                // Example: a selected item is drawn at alpha 1, and any other item at 0.5.
                vh.itemView.alpha = when {
                    item.isSelected -> 1f
                    else -> 0.5f
                }
                vh.itemView.setOnClickListener(ProductClickListener(18, item, vh))
            }
            else -> {
                // In the default mode, the row's option button takes the item as its model. Its
                // click listener gets the item and 17.
                val selectableItemViewHolder = holder as SelectableItemViewHolder
                val configItem = items[position] as SelectableItem2
                selectableItemViewHolder.binding.optionButton.setModel(configItem)
                holder.itemView.setOnClickListener(SelectableClickListener(configItem, 17))
            }
        }
    }

    /**
     * Builds the holder for the adapter's own viewType and ignores the viewType argument. In modes
     * 0 to 2 it inflates a layout and looks up each required child by id, in order. missingId is
     * set before each lookup, so the NullPointerException names the first view that was not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558802, parent, false)
                var missingId = 2131363241
                val icon = ViewBindings.findChildViewById<View>(view, 2131363241) as AppCompatImageView?
                if (icon != null) {
                    missingId = 2131363250
                    val title = ViewBindings.findChildViewById<View>(view, 2131363250) as TextView?
                    if (title != null) {
                        return ListPointItemViewHolder(ListItemBinding(title, icon, view as ConstraintLayout))
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558753, parent, false)
                var missingId = 2131362266
                val blurImage = ViewBindings.findChildViewById<View>(view, 2131362266) as AppCompatImageView?
                if (blurImage != null) {
                    missingId = 2131362270
                    val detailImage = ViewBindings.findChildViewById<View>(view, 2131362270) as AppCompatImageView?
                    if (detailImage != null) {
                        missingId = 2131362271
                        val unlockButton = ViewBindings.findChildViewById<View>(view, 2131362271) as AppCompatButton?
                        if (unlockButton != null) {
                            return ConstraintItemViewHolder(
                                CalendarDetailBinding(view as ConstraintLayout, blurImage, detailImage, unlockButton)
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558752, parent, false)
                var missingId = 2131362267
                val image = ViewBindings.findChildViewById<View>(view, 2131362267) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362268
                    val lockIcon = ViewBindings.findChildViewById<View>(view, 2131362268) as AppCompatImageView?
                    if (lockIcon != null) {
                        missingId = 2131362269
                        val title = ViewBindings.findChildViewById<View>(view, 2131362269) as AppCompatTextView?
                        if (title != null) {
                            return ClearClickViewHolder(
                                CalendarCollectionBinding(image, lockIcon, title, view as ConstraintLayout)
                            )
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558834, parent, false)
                    ?: throw NullPointerException("rootView")
                // The inflated root must itself be the option button. It fills both binding
                // fields, and any other root class makes the cast throw ClassCastException.
                val optionButton = view as OnboardingOptionButtonView
                SelectableItemViewHolder(SelectableItemBinding(optionButton, optionButton))
            }
        }
    }

    /**
     * Calls clear() on BaseViewHolder holders when viewType is 1, 2 or 3. For any other value,
     * including 0, only the default recycling runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (this.viewType) {
            1 -> (holder as? BaseViewHolder)?.clear()
            2 -> (holder as? BaseViewHolder)?.clear()
            3 -> (holder as? BaseViewHolder)?.clear()
            else -> super.onViewRecycled(holder)
        }
    }

}
