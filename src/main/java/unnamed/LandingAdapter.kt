/*
 * RecyclerView adapter for a landing screen made of four kinds of items: an image header with an
 * action button, a plain picture, a premium buttons block, and a footer with an action button and
 * policy links. getItemViewType maps each item's class to an ItemType ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder. onBindViewHolder chooses
 * its branch by the holder's class and casts the item at the same position to match. The context
 * field must be set before a premium body row is created, because that view is built from it
 * rather than from the parent.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import java.util.ArrayList

class LandingAdapter : RecyclerAdapter<LandingItem>() {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * only the PREMIUM_BODY branch of onCreateViewHolder reads it.
     */
    lateinit var context: Context

    /**
     * Replaced as a whole by setItems; starts empty, so getItemCount is 0 before the first call.
     */
    private var items: List<LandingItem> = ArrayList()

    override fun setItems(items: List<LandingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is an ItemType ordinal. For example, a ProductItem gives
     * LANDING_FOOTER.ordinal, which is 3. An item of any other class throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PremiumImageItem -> ItemType.HEADER.ordinal
            is PremiumPictureItem -> ItemType.ITEM.ordinal
            is SelectActionHandler -> ItemType.PREMIUM_BODY.ordinal
            is ProductItem -> ItemType.LANDING_FOOTER.ordinal
            else -> throw IllegalStateException("Unexpected component type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on the item at this position being the class that produced this holder's view
        // type, which holds as long as items only change through setItems followed by a full
        // refresh.
        when (holder) {
            is PremiumImageViewHolder -> {
                val item = items[position] as PremiumImageItem
                holder.binding.apply {
                    // The bg_landing drawable shows as a placeholder until the image at imageUrl
                    // loads.
                    Glide.with(holder.itemView).load(item.imageUrl)
                        .placeholder(R.drawable.bg_landing).into(image)

                    action.setOnClickListener { item.onClick.invoke() }
                }
            }
            is PictureImageViewHolder -> {
                val item = items[position] as PremiumPictureItem
                holder.binding.apply {
                    Glide.with(holder.itemView).load(item.resource)
                        .placeholder(R.drawable.bg_landing).into(image)
                }
            }
            is PremiumButtonViewHolder -> {
                val item = items[position] as SelectActionHandler

                holder.binding.apply {
                    // If the store is null, buttonsStack becomes null. Otherwise the store is
                    // wrapped in a new PremiumButtonsConfig whose second argument is null.
                    buttonsStack = item.store?.let { PremiumButtonsConfig(it, null) }
                    // The value given by the premium button click is passed unchanged to the
                    // item's actionSelect.
                    setOnPremiumButtonClickListener { item.actionSelect.invoke(it) }
                }
            }
            is ClickableItemViewHolder -> {
                val item = items[position] as ProductItem

                // Strings come from the row's own context, not from the adapter's lateinit field,
                // so this branch does not need that field to be set.
                val context = holder.itemView.context

                val policyTos = context.getString(R.string.policy_tos)
                val policyPp = context.getString(R.string.policy_pp)
                val policySt = context.getString(R.string.policy_st)
                // Joined with spaced middle dots, so three labels A, B and C are shown as "A · B ·
                // C".
                val policies = "$policyTos · $policyPp · $policySt"

                val span = SpannableString(policies)

                span.apply {
                    setClickableText(policyTos, action = item.onCleanDevice)
                    setClickableText(policyPp, action = item.onResetSub)
                    setClickableText(policySt, action = item.onOpenWeb)
                }

                holder.binding.apply {
                    actionButton.setOnClickListener { item.onAction.invoke() }
                    cleanItems.text = span
                    // Clickable spans in a TextView only receive taps when a LinkMovementMethod is
                    // installed.
                    cleanItems.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: values()[viewType] gives back the enum, and a number outside 0
        // to 3 throws ArrayIndexOutOfBoundsException.
        return when (ItemType.values()[viewType]) {
            ItemType.HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_premium_image_item, parent, false)
                // missingId always names the view currently being looked up, so the exception
                // below reports the first one absent from the inflated layout.
                var missingId = R.id.action
                val action = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.action)
                if (action != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image)
                    if (image != null) {
                        return PremiumImageViewHolder(
                            ViewPremiumImageItemBinding(view as FrameLayout, action, image)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ItemType.ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.picture_item, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The picture layout's root is itself the image view, so the same view is passed
                // as both the binding's root and its image.
                val image = view as AppCompatImageView
                PictureImageViewHolder(PictureItemBinding(image, image))
            }
            ItemType.PREMIUM_BODY -> {
                // Full width, height from its content, and a bottom padding of 36 dp converted to
                // pixels by dpToPx; built from the adapter's context field.
                val view = ButtonsContainerView(context)
                    .apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(
                            0,
                            0,
                            0,
                            context.dpToPx(
                                36
                            )
                        )
                    }
                PremiumButtonViewHolder(view)
            }
            ItemType.LANDING_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_landing_footer, parent, false)
                var missingId = R.id.action_button
                val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.action_button)
                if (actionButton != null) {
                    missingId = R.id.clean_items
                    val cleanItems = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.clean_items)
                    if (cleanItems != null) {
                        return ClickableItemViewHolder(
                            ViewLandingFooterBinding(view as ConstraintLayout, actionButton, cleanItems)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Clears only holders that are a BaseViewHolder; holders of other types are left untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    /**
     * The order of these entries sets the view type numbers: HEADER is 0, ITEM 1, PREMIUM_BODY 2
     * and LANDING_FOOTER 3.
     */
    enum class ItemType {
        HEADER, ITEM, PREMIUM_BODY, LANDING_FOOTER
    }
}
