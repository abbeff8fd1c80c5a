/*
 * Fills the offer cards of a looping carousel adapter and builds their view holders. setItems
 * swaps in the list and redraws every card. bindItem fills each card's discount, title, label,
 * price, description and first background from the offer, choosing styles by whether the offer is
 * highlighted. bindItemWithPayloads refreshes only through the holder's own bind.
 * onCreateViewHolder inflates a card sized to part of the screen width and looks up every required
 * child view, failing at once if one is missing.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class OfferAdapter(
    private val activity: FragmentActivity,
) : InfiniteLoopAdapter<Offer>() {

    /**
     * setItems replaces this list as a whole. Every bind indexes it by position, so positions
     * passed to bindItem must stay below its size.
     */
    private var items: List<Offer> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(items: List<Offer>) {
        this.items = items
        // Redraws every card, since nothing here compares the old and new lists.
        notifyDataSetChanged()
    }

    override fun getRealItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder below, which only returns OfferItemViewHolder or
        // throws.
        with(holder as OfferItemViewHolder) {
            val offer = items[position]
            binding.apply {
                // A null percent leaves the discount empty. toInt drops any fraction, so a percent
                // of 49.9 shows as 49.
                discount.text = offer.percent?.toInt()?.toString()
                title.text = offer.title
                val isHighlight = offer.highlighted
                offer.label?.let {
                    label.visibility = View.VISIBLE
                    label.text = it
                    // Highlighted offers get a two-color top-to-bottom gradient label and others
                    // get a flat rounded fill; both use radius 16.
                    label.background = when (isHighlight) {
                        true -> DimensionUtils.createGradientDrawable(
                            context = label.context,
                            colors = intArrayOf(
                                Color.parseColor("#FFC700"),
                                Color.parseColor("#D79173"),
                            ),
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                            radius = 16,
                        )

                        false -> DimensionUtils.createRoundedColorDrawable(
                            radius = 16,
                            colorHex = "#BD99F5",
                        )
                    }
                } ?: run {
                    // INVISIBLE rather than GONE keeps the label's space, so cards with and
                    // without a label lay out alike.
                    label.visibility = View.INVISIBLE
                }

                price.text = run {
                    val price = offer.product
                    // Two trailing spaces separate the old and new prices, and every span below
                    // ends at length - 2, so the spaces stay unstyled. Example: old price 9.99
                    // becomes "9.99  " (length 6), and the spans cover 0 until 4.
                    val introductoryPrice = offer.oldProduct?.price?.let { "$it  " }
                    // Without an old price, the current price is shown plain, with no spans.
                    introductoryPrice?.let {
                        SpannableString(it + price.price).apply {
                            setStrikethrough(start = 0, end = introductoryPrice.length - 2)
                            // the old price at 16sp beside the new one's 22sp
                            setSpan(RelativeSizeSpan(16f / 22f), 0, introductoryPrice.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setColorByName(
                                color = "#70FFFFFF",
                                end = introductoryPrice.length - 2,
                            )
                        }
                    } ?: SpannableString(price.price)
                }

                // Only the first occurrence of crossedTextInDescription is struck through. For
                // example, "was 20 now 10" with "20" strikes 4 until 6, and a text that does not
                // contain it stays unstyled. A null description clears the text.
                description.text = offer.description
                    ?.let { text ->
                        offer.crossedTextInDescription?.let { highlight ->
                            SpannableString(text).apply {
                                val startIndex = text.indexOf(highlight)
                                if (startIndex != -1) {
                                    setStrikethrough(
                                        start = startIndex,
                                        end = startIndex + highlight.length,
                                    )
                                }
                            }
                        } ?: SpannableString(text)
                    }

                // Both branches are top-to-bottom gradients with radius 8 and differ only in their
                // color pair.
                firstBackground.background = when (isHighlight) {
                    true -> DimensionUtils.createGradientDrawable(
                        context = firstBackground.context,
                        colors = intArrayOf(
                            Color.parseColor("#4FF3B624"),
                            Color.parseColor("#00F0B22C"),
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        radius = 8,
                    )

                    false -> DimensionUtils.createGradientDrawable(
                        context = firstBackground.context,
                        colors = intArrayOf(
                            Color.parseColor("#545E66FD"),
                            Color.parseColor("#005E66FD"),
                        ),
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        radius = 8,
                    )
                }
            }
            // holder.bind gets the offer after the views are filled, and it is the only step that
            // bindItemWithPayloads repeats.
            holder.bind(offer)
        }
    }

    /**
     * Payload updates skip all the styling in bindItem, so changed text or backgrounds show only
     * after a full bind.
     */
    override fun bindItemWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        (holder as OfferItemViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558756, parent, false)
        // Each card is 0.7888 of the reported screen width, truncated; a width of 1080 px gives
        // 851.
        view.layoutParams.width = (activity.getScreenSize(true).x * 0.7888).toInt()
        // Binds the item views one by one, remembering the id of the first missing one
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
        if (description != null) {
            missingId = 2131362581
            val firstBackground = ViewBindings.findChildViewById<View>(view, 2131362581)
            if (firstBackground != null) {
                missingId = 2131362843
                val label = ViewBindings.findChildViewById<View>(view, 2131362843) as AppCompatTextView?
                if (label != null) {
                    missingId = 2131363377
                    val price = ViewBindings.findChildViewById<View>(view, 2131363377) as AppCompatTextView?
                    if (price != null) {
                        missingId = 2131363655
                        val secondBackground = ViewBindings.findChildViewById<View>(view, 2131363655)
                        if (secondBackground != null) {
                            missingId = 2131363993
                            val title = ViewBindings.findChildViewById<View>(view, 2131363993) as AppCompatTextView?
                            if (title != null) {
                                missingId = 2131363994
                                val discount = ViewBindings.findChildViewById<View>(view, 2131363994) as AppCompatTextView?
                                if (discount != null) {
                                    missingId = 2131363995
                                    val thirdBackground = ViewBindings.findChildViewById<View>(view, 2131363995)
                                    if (thirdBackground != null) {
                                        // Reached only when all eight children were found. The
                                        // root must be a ConstraintLayout or this cast throws.
                                        val binding = OfferItemBinding(
                                            view as ConstraintLayout,
                                            description,
                                            firstBackground,
                                            label,
                                            price,
                                            secondBackground,
                                            title,
                                            discount,
                                            thirdBackground,
                                        )
                                        return OfferItemViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
