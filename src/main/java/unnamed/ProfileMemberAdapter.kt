/*
 * RecyclerView adapter for a row of profile members plus an add-friend entry. getItemViewType maps
 * each item's class to an ItemType ordinal, and onCreateViewHolder turns it back into a holder
 * over the same layout. onBindViewHolder then picks a bind path by holder class. setItems diffs
 * the current list against the new one with ItemDiffCallback, sends the changes to the adapter,
 * then replaces the list. Every item must be an AddFriendMember or a Selectable2, or type lookup
 * throws.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.R
import kotlin.math.max

class ProfileMemberAdapter : RecyclerAdapter<Offer2>() {

    /**
     * Replaced whole by setItems, never changed in place.
     */
    var items = listOf<Offer2>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder8 -> {
                // The cast holds because this holder is created only for the Member type, which
                // getItemViewType gives only to Selectable2 items.
                val item = items[position] as Selectable2
                val context = holder.itemView.context
                val binding = holder.binding
                item.selectionStyle()
                binding.selectionView.background = ResourceUtils.getDrawable(context, 2131232560)
                val memberIcon = binding.memberIcon
                val isZodiacSign = item is ZodiacSignMember
                // The small icon is shown only for zodiac sign members and hidden for every other
                // kind.
                memberIcon.visibility = if (isZodiacSign) View.VISIBLE else View.GONE
                val image = binding.image
                // Holders are reused, so the background is cleared on each bind rather than
                // carried over from an earlier item.
                image.background = null
                val title = binding.title
                title.text = item.title
                val itemView = holder.itemView
                var width = ViewHelpers.dimension(itemView, "context", 82)
                val isIconMember = item is IconMember
                // Icon members grow to fit their title
                if (isIconMember) {
                    val textSize = UiUtils.spToPx(12, itemView.context)
                    // The width is the larger of the base width and the title measured at 12sp
                    // plus a margin; if the base comes to 200 and the title plus margin to 250,
                    // the item is 250 wide, and at 150 it stays 200.
                    width = max(
                        width,
                        TextMeasure.measureWidth(item.title, textSize, FontUtils.getFont(2131296260, itemView.context)) +
                            ViewHelpers.dimension(itemView, "context", 8)
                    )
                }
                // New layout params on each bind keep a recycled view from keeping another item's
                // width.
                itemView.layoutParams = RecyclerView.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                if (item is PersonMember) {
                    val requestManager = Glide.with(context)
                    val sign = item.zodiacSign.name.lowercase()
                    // Picks the image path and local drawable from sign and gender; if the sign
                    // name lowercases to leo and the gender to female, the circle case gives
                    // "zodiac_circle_background/leo_female" and "zodiac_background_leo_female".
                    // With the circle background a null gender falls back to NonBinary, but
                    // without it a null gender throws.
                    val (url, placeholder) = when (item.hasCircleBackground) {
                        true -> {
                            val gender = (item.gender ?: Gender.NonBinary).name.lowercase()
                            ImageUrl.create("zodiac_circle_background/${sign}_$gender") to
                                UiUtils.getDrawableId(context, "zodiac_background_${sign}_$gender")
                        }
                        false -> {
                            val gender = item.gender!!.name.lowercase()
                            ImageUrl.create("zodiac_blur/${sign}_$gender") to
                                UiUtils.getDrawableId(context, "zodiac_blur_${sign}_$gender")
                        }
                    }
                    requestManager.load(url).l(placeholder).b().into(image)
                } else if (isZodiacSign) {
                    val zodiacMember = item as ZodiacSignMember
                    // -1 is the ARGB int for opaque white, so highlighted signs are white and the
                    // rest use the lilac tint.
                    val tint = when (zodiacMember.isHighlighted) {
                        true -> -1
                        false -> Color.parseColor("#A9A1E8")
                    }
                    // SRC_IN recolours only the icon's opaque pixels with the tint.
                    memberIcon.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
                    val sign = zodiacMember.zodiacSign.name.lowercase()
                    memberIcon.setImageResource(UiUtils.getDrawableId(context, "ic_icon_${sign}_white"))
                    image.setImageDrawable(ResourceUtils.getDrawable(context, 2131231698))
                } else if (isIconMember) {
                    val icon = (item as IconMember).icon
                    // Only the Default icon is supported; any other icon makes the bind throw.
                    if (icon !is MemberIcon.Default) {
                        throw IllegalStateException("not found drawable for $icon")
                    }
                    image.setImageDrawable(ResourceUtils.getDrawable(context, 2131232018))
                    title.text = item.title
                }
                // Text colour and selected state apply to every Selectable2 kind, after the branch
                // for its kind.
                title.setTextColor(item.textColor())
                binding.selectionView.isSelected = item.isSelected
                // Set again on each bind so the click goes to the item now shown, not to one bound
                // earlier.
                holder.itemView.setOnClickListener { item.onClick() }
            }
            is AddFriendViewHolder -> {
                // This holder is created only for the AddFriend type, which getItemViewType gives
                // only to AddFriendMember.
                val item = items[position] as AddFriendMember
                val context = holder.itemView.context
                val binding = holder.binding
                binding.image.setImageDrawable(ResourceUtils.getDrawable(context, item.iconRes))
                binding.title.text = item.title
                holder.itemView.setOnClickListener { item.onClick() }
            }
            else -> error("Unexpected item type $holder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the ItemType ordinal, which onCreateViewHolder maps back through
        // values().
        return when (items[position]) {
            is AddFriendMember -> ItemType.AddFriend
            is Selectable2 -> ItemType.Member
            else -> error("Unexpected item type ${items[position]}")
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.values()[viewType]) {
            // Both types inflate the same layout and binding and differ only in holder class and
            // bind path.
            ItemType.AddFriend -> AddFriendViewHolder(ProfileMemberBinding.bind(ViewHelpers.inflate(parent, R.layout.item_profile_member, parent, false)))
            ItemType.Member ->  BindingViewHolder8(ProfileMemberBinding.bind(ViewHelpers.inflate(parent, R.layout.item_profile_member, parent, false)))
        }
    }

    override fun setItems(items: List<Offer2>) {
        val differenceCallback = ItemDiffCallback(this.items, items)
        val diff = DiffUtil.calculateDiff(differenceCallback)
        diff.dispatchUpdatesTo(this)
        this.items = items
    }

    enum class ItemType {
        AddFriend,
        Member
    }

    class ItemDiffCallback(
        val oldData: List<Offer2>,
        val newData: List<Offer2>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        /**
         * An old add-friend entry matches only a new add-friend entry; other items match
         * by member id.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            if (oldData[oldItemPosition] is AddFriendMember) newData[newItemPosition] is AddFriendMember
            else newData[newItemPosition] !is AddFriendMember &&
                oldData[oldItemPosition].member().id() == newData[newItemPosition].member().id()

        /**
         * Uses equals, so any change equals detects makes DiffUtil rebind that position.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldData[oldItemPosition] == newData[newItemPosition]
    }
}
