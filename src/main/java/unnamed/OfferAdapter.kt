package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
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
) : InfiniteLoopAdapter() {

    private var items: List<Offer> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(items: List<Offer>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getRealItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as OfferViewHolder) {
            val offer = items[position]
            binding.apply {
                discount.text = offer.percent?.toInt()?.toString()
                title.text = offer.title
                val isHighlight = offer.highlighted
                offer.label?.let {
                    label.visibility = View.VISIBLE
                    label.text = it
                    label.background = when (isHighlight) {
                        true -> ViewUtils.createGradientDrawable(
                            ctx = label.context,
                            gradientColors = intArrayOf(
                                Color.parseColor("#FFC700"),
                                Color.parseColor("#D79173"),
                            ),
                            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                            cornerRadius = 16,
                        )

                        false -> ViewUtils.createSolidDrawable(
                            cornerRadius = 16,
                            colorString = "#BD99F5",
                        )
                    }
                } ?: run {
                    label.visibility = View.INVISIBLE
                }

                price.text = run {
                    val ctx = price.context
                    val price = offer.price
                    val introductoryPrice = offer.introductoryPrice?.price?.let { "$it  " }
                    introductoryPrice?.let {
                        SpannableString(Clock.joinWithPrice(it, price.price)).apply {
                            setStrikethroughWithDefaults(lengthBeforeNewPrice = introductoryPrice.length - 2)
                            setRelativeSize(
                                ctx = ctx,
                                sizeSp = 16,
                                sizePx = ViewUtils.dpToPx(22, ctx),
                                endIndex = introductoryPrice.length - 2,
                            )
                            setColorByNameWithDefaults(
                                name = "#70FFFFFF",
                                endIndex = introductoryPrice.length - 2,
                            )
                        }
                    } ?: SpannableString(price.price)
                }

                description.text = offer.text
                    ?.let { text ->
                        offer.highlight?.let { highlight ->
                            SpannableString(text).apply {
                                val startIndex = text.indexOf(highlight)
                                if (startIndex != -1) {
                                    setStrikethrough(
                                        startIndex = startIndex,
                                        endIndex = startIndex + highlight.length,
                                    )
                                }
                            }
                        } ?: SpannableString(text)
                    }

                firstBackground.background = when (isHighlight) {
                    true -> ViewUtils.createGradientDrawable(
                        ctx = firstBackground.context,
                        gradientColors = intArrayOf(
                            Color.parseColor("#4FF3B624"),
                            Color.parseColor("#00F0B22C"),
                        ),
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        cornerRadius = 8,
                    )

                    false -> ViewUtils.createGradientDrawable(
                        ctx = firstBackground.context,
                        gradientColors = intArrayOf(
                            Color.parseColor("#545E66FD"),
                            Color.parseColor("#005E66FD"),
                        ),
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                        cornerRadius = 8,
                    )
                }
            }
            holder.bind(offer)
        }
    }

    override fun bindItemWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (holder as OfferViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558756, parent, false)
        view.layoutParams.width = (activity.getScreenSize(isDpi = true).x * 0.7888).toInt()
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
                                        return OfferViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
