/*
 * RecyclerView adapter for a tarot page with five row kinds: card rows, a purchase panel, a
 * description row with two buttons, titled text and an astrologer relink banner. getItemViewType
 * maps each item's class to an ItemType ordinal. onCreateViewHolder turns that ordinal back into
 * the matching view and holder, and onBindViewHolder casts the item at the same position to the
 * class that holder expects. setItems diffs the old and new lists with DiffCallback, dispatches
 * the changes and then swaps the list in. Card and purchase rows set their height to a fraction of
 * the screen height.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import genesis.nebula.module.common.view.adsbutton.WatchAdsButtonView

import genesis.nebula.module.horoscope.tarot.view.CardsRowView

class TarotAdapter : RecyclerAdapter<TitledContent>() {

    /**
     * Each entry's ordinal is the view type int passed from getItemViewType to onCreateViewHolder;
     * Title rows hold TarotDescriptionItem and use ButtonViewHolder.
     */
    enum class ItemType {
        Card,
        Purchase,
        Title,
        Text,
        Astrologer
    }

    /**
     * setItems replaces this after dispatching a diff; assigning it directly sends no change
     * notifications to the RecyclerView.
     */
    @JvmField
    var items: List<TitledContent> = listOf()

    override fun getItemViewType(position: Int): Int {
        // An item of any other class throws IllegalStateException through error(), so a new item
        // type needs a branch here, in onCreateViewHolder and in onBindViewHolder.
        return when (items[position]) {
            is ActionGate -> ItemType.Card.ordinal
            is PageState -> ItemType.Purchase.ordinal
            is TarotDescriptionItem -> ItemType.Title.ordinal
            is TitledText -> ItemType.Text.ordinal
            is AstrologersRelinkBanner -> ItemType.Astrologer.ordinal
            else -> error("Unexpected component type ${items[position].javaClass.simpleName}")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun setItems(items: List<TitledContent>) {
        // The diff compares the list still held in items with the new one, and items is swapped
        // only after the updates are dispatched.
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, items))
        result.dispatchUpdatesTo(this)
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be an ItemType ordinal; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return when (ItemType.values()[viewType]) {
            ItemType.Card -> {
                // A null inflate result becomes an NPE with the message rootView, and the root
                // must be a CardsRowView or the cast below throws.
                val view: View = ViewHelpers.inflate(parent, 2131558871, parent, false)
                    ?: throw NullPointerException("rootView")
                val cardsRow = view as CardsRowView
                // The height is CARDS_ROW_HEIGHT_COEF times screenSize(true).y; for example, y =
                // 2000 gives 0.7 * 2000 = 1400 px. parent.context must be an Activity or this cast
                // throws.
                cardsRow.layoutParams.height =
                    ((parent.context as android.app.Activity).screenSize(true).y * CARDS_ROW_HEIGHT_COEF).toInt()
                CardsRowViewHolder(cardsRow)
            }

            ItemType.Purchase -> {
                val view: View = ViewHelpers.inflate(parent, 2131558872, parent, false)
                // missingId always holds the id being looked up, so the throw at the end names the
                // first child that was not found.
                var missingId = 2131363854
                val image = ViewBindings.findChildViewById<View>(view, 2131363854) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131363861
                    val unlockButton = ViewBindings.findChildViewById<View>(view, 2131363861) as AppCompatButton?
                    if (unlockButton != null) {
                        missingId = 2131363862
                        val watchAdsButton = ViewBindings.findChildViewById<View>(view, 2131363862) as WatchAdsButtonView?
                        if (watchAdsButton != null) {
                            val layout = view as ConstraintLayout
                            val binding = PurchaseBinding(layout, image, unlockButton, watchAdsButton)
                            // The panel height is PURCHASE_HEIGHT_COEF times screenSize(true).y;
                            // for example, y = 2000 gives 600 px.
                            layout.layoutParams.height =
                                ((parent.context as android.app.Activity).screenSize(true).y * PURCHASE_HEIGHT_COEF).toInt()
                            return PurchaseViewHolder(binding)
                        }
                    }
                }
                // Reached only when a lookup returns null; getResourceName turns missingId into a
                // readable name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ItemType.Text -> {
                val view: View = ViewHelpers.inflate(parent, 2131558870, parent, false)
                // The same required-child pattern applies here: both text views must exist, or the
                // row fails naming the absent one.
                var missingId = 2131363857
                val textView = ViewBindings.findChildViewById<View>(view, 2131363857) as TextView?
                if (textView != null) {
                    missingId = 2131363858
                    val titleView = ViewBindings.findChildViewById<View>(view, 2131363858) as TextView?
                    if (titleView != null) {
                        return TarotTextViewHolder(ContentSectionBinding(view as ConstraintLayout, textView, titleView))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ItemType.Title -> {
                val view: View = ViewHelpers.inflate(parent, 2131558873, parent, false)
                // Five children are required and checked in order: two buttons, subtitle, title
                // and divider.
                var missingId = 2131362809
                val firstButton = ViewBindings.findChildViewById<View>(view, 2131362809) as MaterialButton?
                if (firstButton != null) {
                    missingId = 2131363684
                    val secondButton = ViewBindings.findChildViewById<View>(view, 2131363684) as MaterialButton?
                    if (secondButton != null) {
                        missingId = 2131363857
                        val subtitleView = ViewBindings.findChildViewById<View>(view, 2131363857) as TextView?
                        if (subtitleView != null) {
                            missingId = 2131363858
                            val titleView = ViewBindings.findChildViewById<View>(view, 2131363858) as TextView?
                            if (titleView != null) {
                                missingId = 2131363914
                                val divider: View? = ViewBindings.findChildViewById<View>(view, 2131363914)
                                if (divider != null) {
                                    val binding = ButtonItemBinding(
                                        view as ConstraintLayout,
                                        firstButton,
                                        secondButton,
                                        subtitleView,
                                        titleView,
                                        divider
                                    )
                                    return ButtonViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            ItemType.Astrologer -> {
                // Unlike the other branches, the binding's own inflate finds the views. The holder
                // class, not the binding, is what keeps these rows apart from Text rows in
                // onBindViewHolder.
                TarotRelinkViewHolder(ContentSectionBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder class, and each branch casts items[position] to the class
        // getItemViewType mapped to that holder, so a mismatched list throws ClassCastException.
        when (holder) {
            is CardsRowViewHolder -> {
                val item = items[position] as ActionGate
                holder.view.model = item
            }

            is PurchaseViewHolder -> {
                val page = items[position] as PageState
                with(holder.binding) {
                    // Both buttons are hidden first because holders are recycled, and each is
                    // shown again only when the page carries settings or a profile.
                    watchAdsButton.isVisible = false
                    unlockButton.isVisible = false
                    page.settings?.let {
                        watchAdsButton.isVisible = true
                        watchAdsButton.setModel(it)
                    }
                    // Only a non-null profile shows the unlock button and attaches a listener
                    // built from that profile.
                    page.profile?.let { profile ->
                        unlockButton.isVisible = true
                        unlockButton.setOnClickListener(DelayedClickListener(profile, 12))
                    }
                    // The blurred image is reloaded on every bind, with the placeholder shown
                    // until Glide finishes.
                    Glide.with(image)
                        .load(TarotPremiumBlurResource.url)
                        .placeholder(TarotPremiumBlurResource.placeholderRes)
                        .into(image)
                }
            }

            is ButtonViewHolder -> {
                val item = items[position] as TarotDescriptionItem
                with(holder.binding) {
                    // Text is set fresh on each bind, and both buttons get listeners wrapping the
                    // same item through different listener classes.
                    titleView.text = item.title
                    subtitleView.text = item.description
                    firstButton.setOnClickListener(ClickListener(item, 22))
                    secondButton.setOnClickListener(DelayedClickListener(item, 13))
                }
            }

            is TarotTextViewHolder -> {
                val item = items[position] as TitledText
                with(holder.viewBinding) {
                    title.text = item.title
                    text.text = item.text
                }
            }

            is TarotRelinkViewHolder -> {
                val partner = items[position] as AstrologersRelinkBanner
                holder.bindPartner(partner)
            }
        }
    }

    class DiffCallback(
        @JvmField val oldItems: List<TitledContent>,
        @JvmField val newItems: List<TitledContent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Only two ActionGate rows whose source cardType is equal count as the same item, so every
         * other row type is reported as removed and reinserted rather than moved or changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem is ActionGate && newItem is ActionGate && oldItem.source.cardType == newItem.source.cardType
        }

        /**
         * For matched card rows, contents are equal when loading is unchanged; for example, a row
         * going from loading true to false with the same cardType is rebound in place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem is ActionGate && newItem is ActionGate && oldItem.loading == newItem.loading
        }
    }

    companion object {
        /**
         * These are fractions of screenSize(true).y used for the card row and purchase panel
         * heights.
         */
        private const val CARDS_ROW_HEIGHT_COEF = 0.7f
        private const val PURCHASE_HEIGHT_COEF = 0.3f
    }
}
