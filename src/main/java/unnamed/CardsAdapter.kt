/*
 * Feeds a looping carousel with one of two card kinds, fixed by the constructor's viewType: 0
 * shows astrologer cards, and any other value shows zodiac header cards. setItems stores the list
 * and redraws, and getRealItemCount reports its size. onCreateViewHolder inflates and sizes the
 * matching card, and bindItem fills it from the item at the same index. The per-item view type
 * passed by the parent is ignored, so every list must hold only Astrologer items in mode 0, or
 * only ZodiacHeader items otherwise. A mismatch fails on the casts in bindItem.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * activity supplies the screen size for card dimensions; viewType never changes after
 * construction.
 */
class CardsAdapter(private val activity: FragmentActivity, private val viewType: Int) : InfiniteLoopAdapter() {

    /**
     * Shared by every method; it starts empty, so getRealItemCount is 0 before setItems.
     */
    private var items: List<Any> = ArrayList()

    /**
     * Both branches keep the caller's list itself and redraw everything through
     * notifyDataSetChanged.
     */
    override fun setItems(items: List<Any>) {
        when (viewType) {
            0 -> {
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
     * Same size in both modes; an empty list gives 0.
     */
    override fun getRealItemCount(): Int =
        when (viewType) {
            0 -> {
                items.size
            }

            else -> {
                items.size
            }
        }

    /**
     * position indexes items directly, so it must be below getRealItemCount(), and the holder must
     * come from onCreateViewHolder in the same mode.
     */
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                (viewHolder as AstrologerViewHolder).apply {
                    val item = items[position] as Astrologer
                    Glide.with(itemView).load(item.imageUrl).centerCrop()
                        .into(binding.image)
                    binding.name.text = item.astrologerName
                    binding.yearsExperience.text =
                        item.getExperienceText(binding.yearsExperience.context)
                    // The bar shows the rating, while the number beside it shows the feedback
                    // count, not the rating.
                    binding.ratingBar.rating = item.rating
                    binding.ratingNumber.text = item.feedbackCount.toString()
                }
            }

            else -> {
                (viewHolder as ZodiacHeaderViewHolder).apply {
                    val item = items[position] as ZodiacHeader
                    // The symbol comes from one fixed drawable resource, the same for every
                    // header.
                    Glide.with(binding.symbol).load(2131231588)
                        .into(binding.symbol)
                    // Gender is fixed at NonBinary, so both the remote path and the placeholder
                    // name use its lowercase name.
                    val gender = Gender.NonBinary
                    val context = binding.zodiac.context
                    val type = item.type
                    // Example: a type named Leo gives the path
                    // zodiac_circle_background/leo_nonbinary, which AwsUrlResolver turns into a
                    // URL.
                    val url = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${type.name.lowercase()}_${gender.name.lowercase()}")
                    // The placeholder is looked up by a resource name built the same way,
                    // zodiac_background_leo_nonbinary for Leo. It is shown until the remote image
                    // loads.
                    val placeholder = ViewUtils2.getDrawableResId(context, "zodiac_background_${type.name.lowercase()}_${gender.name.lowercase()}")
                    Glide.with(binding.zodiac).load(url)
                        .placeholder(placeholder)
                        .into(binding.zodiac)
                    binding.name.text = item.name
                    binding.dates.apply {
                        text = item.dates
                        // Null dates hide the line entirely, and GONE frees its space; any
                        // non-null value, even an empty one, shows it.
                        visibility = if (item.dates != null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * The viewType argument is ignored; the adapter's own mode picks the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // Inflated without attaching, as RecyclerView requires, and then its width is
                // overridden.
                val view = LayoutInflater.from(parent.context).inflate(2131558698, parent, false)
                // Width is 60% of the screen's x size, truncated: 1079 px gives 647.4, which is
                // stored as 647.
                view.layoutParams.width = (activity.getScreenSize(true).x * 0.6).toInt()
                // missingId is advanced before each lookup, so the exception below names the first
                // required child that is absent.
                var missingId = 2131362133
                val image = ViewBindings.findChildViewById<View>(view, 2131362133) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362549
                    val yearsExperience = ViewBindings.findChildViewById<View>(view, 2131362549) as AppCompatTextView?
                    if (yearsExperience != null) {
                        missingId = 2131362561
                        val ratingNumber = ViewBindings.findChildViewById<View>(view, 2131362561) as AppCompatTextView?
                        if (ratingNumber != null) {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as AppCompatTextView?
                            if (name != null) {
                                missingId = 2131363423
                                val ratingBar = ViewBindings.findChildViewById<View>(view, 2131363423) as RatingBar?
                                if (ratingBar != null) {
                                    missingId = 2131363424
                                    val firstDivider = ViewBindings.findChildViewById<View>(view, 2131363424)
                                    if (firstDivider != null) {
                                        missingId = 2131363780
                                        val secondDivider = ViewBindings.findChildViewById<View>(view, 2131363780)
                                        if (secondDivider != null) {
                                            // Both divider views must exist too, although they are
                                            // only passed into the binding and never used by
                                            // bindItem.
                                            return AstrologerViewHolder(
                                                AstrologerItemBinding(
                                                    view as ConstraintLayout,
                                                    image,
                                                    yearsExperience,
                                                    ratingNumber,
                                                    name,
                                                    ratingBar,
                                                    firstDivider,
                                                    secondDivider
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into a
                // readable resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558884, parent, false)
                // Height is 30% of the screen's y size, rounded: 2340 px gives 702.
                view.layoutParams.height = (activity.getScreenSize(true).y * 0.3f).roundToInt()
                var missingId = 2131362430
                val dates = ViewBindings.findChildViewById<View>(view, 2131362430) as TextView?
                if (dates != null) {
                    // The name view is found under the title ID from the com.appsflyer R class.
                    missingId = com.appsflyer.R.id.title
                    val name = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as TextView?
                    if (name != null) {
                        missingId = 2131364089
                        val symbol = ViewBindings.findChildViewById<View>(view, 2131364089) as AppCompatImageView?
                        if (symbol != null) {
                            missingId = 2131364091
                            val zodiac = ViewBindings.findChildViewById<View>(view, 2131364091) as AppCompatImageView?
                            if (zodiac != null) {
                                // The binding takes dates, name, symbol, zodiac and then the root,
                                // unlike the astrologer binding, which takes the root first.
                                return ZodiacHeaderViewHolder(
                                    ZodiacHeaderBinding(dates, name, symbol, zodiac, view as ConstraintLayout)
                                )
                            }
                        }
                    }
                }
                // Same pattern as above: it names the first missing child.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
