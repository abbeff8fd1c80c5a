/*
 * Feeds a looping header carousel with three kinds of items: plain zodiac headers, extended
 * headers with two info stacks, and LiveOps frames. Each item's class selects a ViewType, and that
 * enum's ordinal serves as the RecyclerView view type. onCreateViewHolder turns the ordinal back
 * into the enum to inflate and check the matching layout. For both header kinds, bindItem loads
 * the zodiac background through Glide and routes clicks to the item's own action. The list changes
 * only through setItems, which redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.module.common.view.ZodiacInfoStack
import com.bumptech.glide.RequestBuilder
import java.util.ArrayList
import java.util.Locale

class ZodiacHeaderAdapter : InfiniteLoopAdapter<NamedItem>() {

    /**
     * Starts empty, so the real item count is 0 until setItems runs.
     */
    private var items: List<NamedItem> = ArrayList()

    /**
     * Ordinals serve as view type ints in both directions, so getViewTypeFor and
     * onCreateViewHolder must both keep using this enum.
     */
    enum class ViewType {
        Zodiac, Extended, LiveOps
    }

    /**
     * Throws IllegalStateException for any item that is not one of the three known classes.
     */
    override fun getViewTypeFor(position: Int): Int {
        return when (items[position]) {
            is HoroscopeHeader -> ViewType.Zodiac
            is HoroscopeHeaderExtended -> ViewType.Extended
            is LiveOpsItem -> ViewType.LiveOps
            else -> throw IllegalStateException("Unexpected component type")
        }.ordinal
    }

    override fun getRealItemCount(): Int = items.size

    /**
     * Only the two header holders are bound here. A LiveOps frame holder receives no item data.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ZodiacHeaderImageHolder -> {
                // This cast relies on getViewTypeFor having produced this holder's type for the
                // same position.
                val item = items[position] as HoroscopeHeader
                holder.binding.run {
                    val context = characterView.context
                    val type = item.type
                    val gender = item.gender
                    // The gender part is the gender's lowercase name, and a null gender counts
                    // as NonBinary. A type named "Leo" gives "zodiac_circle_background/leo_"
                    // followed by that gender part.
                    val imageUrl = AwsUrlResolver.awsPathToUrl(
                        "zodiac_circle_background/${type.name.lowercase()}_${
                            (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                        }"
                    )
                    // The placeholder drawable is looked up by name using the same type and gender
                    // parts as the URL. For example, a Leo type with a null gender looks up
                    // zodiac_background_leo_nonbinary, which Glide shows while the remote image
                    // loads.
                    val placeholderId = ResourceUtils.getDrawableId(context, "zodiac_background_${type.name.lowercase()}_${
                        (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                    }")
                    (Glide.with(characterView).load(imageUrl).placeholder(placeholderId) as RequestBuilder<*>).into(characterView)
                    titleView.isVisible = true
                    // When the header is tapped, the item passes itself to its own action. Each
                    // bind replaces the previous listener.
                    holder.itemView.setOnClickListener { item.action(item) }
                }
            }

            is ZodiacHeaderExtendedHolder -> {
                val item = items[position] as HoroscopeHeaderExtended
                holder.binding.run {
                    val context = character.context
                    val type = item.type
                    val gender = item.gender
                    // Uses the same URL and placeholder naming as the plain header, so both kinds
                    // show the same background for a given type and gender.
                    val imageUrl = AwsUrlResolver.awsPathToUrl(
                        "zodiac_circle_background/${type.name.lowercase()}_${
                            (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                        }"
                    )
                    val placeholderId = ResourceUtils.getDrawableId(context, "zodiac_background_${type.name.lowercase()}_${
                        (gender ?: Gender.NonBinary).name.lowercase(Locale.ROOT)
                    }")
                    (Glide.with(character).load(imageUrl).placeholder(placeholderId) as RequestBuilder<*>).into(character)
                    // Each stack is filled from its own item list, using its own item layout
                    // resource.
                    stack.populate(2131558882, item.stackItems)
                    secondStack.populate(2131558883, item.secondStackItems)

                    titleView.isVisible = true
                    holder.itemView.setOnClickListener { item.action(item) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns the ordinal from getViewTypeFor back into the enum. A value outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.Zodiac -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558792, parent, false)
                // missingId tracks the lookup in progress, so the exception names the first absent
                // child. The two Guidelines are checked for presence but are not kept in the
                // binding.
                var missingId = 2131362306
                if (ViewBindings.findChildViewById<View>(view, 2131362306) as Guideline? != null) {
                    missingId = 2131362307
                    val characterView = ViewBindings.findChildViewById<View>(view, 2131362307) as AppCompatImageView?
                    if (characterView != null) {
                        missingId = 2131362790
                        if (ViewBindings.findChildViewById<View>(view, 2131362790) as Guideline? != null) {
                            missingId = 2131362843
                            val titleView = ViewBindings.findChildViewById<View>(view, 2131362843) as TextView?
                            if (titleView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root type
                                // must match.
                                return ZodiacHeaderImageHolder(
                                    HoroscopeHeaderItemBinding(view as ConstraintLayout, characterView, titleView)
                                )
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewType.Extended -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558793, parent, false)
                // Runs the same fail-fast chain over six children. Only the image, the title and
                // the two stacks are handed to the binding.
                var missingId = 2131362304
                val character = ViewBindings.findChildViewById<View>(view, 2131362304) as AppCompatImageView?
                if (character != null) {
                    missingId = 2131362305
                    if (ViewBindings.findChildViewById<View>(view, 2131362305) as Guideline? != null) {
                        missingId = 2131362790
                        if (ViewBindings.findChildViewById<View>(view, 2131362790) as Guideline? != null) {
                            missingId = 2131362843
                            val titleView = ViewBindings.findChildViewById<View>(view, 2131362843) as TextView?
                            if (titleView != null) {
                                missingId = 2131362856
                                val stack = ViewBindings.findChildViewById<View>(view, 2131362856) as ZodiacInfoStack?
                                if (stack != null) {
                                    missingId = 2131363560
                                    val secondStack = ViewBindings.findChildViewById<View>(view, 2131363560) as ZodiacInfoStack?
                                    if (secondStack != null) {
                                        return ZodiacHeaderExtendedHolder(
                                            ExtendedHeaderItemBinding(
                                                view as ConstraintLayout,
                                                character,
                                                titleView,
                                                stack,
                                                secondStack
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewType.LiveOps -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558803, parent, false)
                // The image child is only checked for presence, and the binding keeps just the
                // root FrameLayout.
                if (ViewBindings.findChildViewById<View>(view, 2131363314) as AppCompatImageView? == null) {
                    val resourceName = view.resources.getResourceName(2131363314)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                ZodiacHeaderFrameHolder(FrameItemBinding(view as FrameLayout))
            }
        }
    }

    /**
     * Lets holders that extend BaseViewHolder release their content when they are recycled. Other
     * holders are left untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * Stores the caller's list itself rather than a copy. It then redraws every row, since no diff
     * is computed.
     */
    override fun setItems(items: List<NamedItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
