/*
 * Adds offsets and draws dividers for feed lists, picking the rules by the type value.
 * getItemOffsets reserves space around items according to their model class, and onDrawOver then
 * paints the divider drawable into that space below chosen rows. Types 0 and 1 read items from the
 * adapter, so the decoration must be attached to a list whose adapter is of the expected class.
 * Other type values add no offsets and draw a divider under each visible child except the last.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityInfoContent
import kotlin.math.max

/**
 * Spacing and dividers for three layouts chosen by type: 0 for FeedAdapter, 1 for ContentFeedAdapter,
 * any other value for plain dividers between rows.
 */
class FeedItemDecoration(
    private val divider: Drawable,
    private val topSpacing : Int,
    private val bottomSpacing : Int,
    private val type: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Named indices compared with type and used as position bounds.
     */
    companion object{
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
    }

    /**
     * Defaults to type 0, with 16dp top and 8dp bottom spacing.
     */
    constructor(divider: Drawable) : this(divider, topSpacing = 16.dpToPx(), bottomSpacing = 8.dpToPx(), 0)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            ZERO -> {
                // No offsets are set if the adapter is not a FeedAdapter.
                parent.getChildAdapterPosition(view).let { position ->
                    (parent.adapter as? FeedAdapter)?.let { adapter ->
                        if (adapter.getItem(position) is ReadingItem) {
                            // Reading items are spaced on both sides and get no divider.
                            outRect.top = topSpacing
                            outRect.bottom = bottomSpacing
                        } else {
                            // Leaves exactly the divider's height below other rows, the same band
                            // onDrawOver paints in.
                            outRect.bottom = divider.intrinsicHeight
                        }
                    }
                }
            }

            // If the adapter is not a ContentFeedAdapter, no offsets are set.
            ONE -> {
                parent.getChildAdapterPosition(view).let { position ->
                    (parent.adapter as? ContentFeedAdapter)?.let { adapter ->
                        when (adapter.getItem(position)) {
                            is CompatibilityAstrologer,
                            is CompatibilityPlainText,
                            is CompatibilityInfoContent,
                            is CompatibilityNotification -> {
                                // These compatibility items use bottomSpacing as their top offset.
                                outRect.top = bottomSpacing
                            }

                            is Article -> {
                                outRect.top = 0
                            }

                            else -> {
                                // Index of the previous item, clamped to 0: position 5 checks item
                                // 4, while position 0 checks itself.
                                val adapterPosition = max(
                                    ZERO,
                                    position - ONE
                                )

                                // An item after a balance banner gets only topSpacing above it.
                                when (adapter.getItem(adapterPosition)) {
                                    is genesis.nebula.module.common.model.feed.BalanceBanner -> {
                                        outRect.top = topSpacing
                                        return
                                    }

                                    else -> {
                                        // Only RelinkAstrologerChat and SectionItem fall through
                                        // to get spacing on both sides; every other item gets top
                                        // spacing only.
                                        when (adapter.getItem(position)) {
                                            is RelinkAstrologerChat,
                                            is SectionItem -> {
                                            }

                                            else -> {
                                                outRect.top = topSpacing
                                                return
                                            }
                                        }
                                    }
                                }

                                // With the default 16dp, these rows get 16dp above and below.
                                outRect.top = topSpacing
                                outRect.bottom = topSpacing
                            }
                        }
                    }
                }
            }

            else -> {
                // The base implementation zeroes the rect, so these layouts get no offsets.
                super.getItemOffsets(outRect, view, parent, state)
            }
        }

    }

    /**
     * Runs after the children are drawn, so dividers appear over the row content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            ZERO -> {
                // Type 0 dividers span the list's padded width.
                val dividerLeft = parent.paddingLeft
                val dividerRight = parent.width - parent.paddingRight

                for (i in ZERO until parent.childCount) {
                    // True only for a FeedAdapter item with a valid position that is not a
                    // ReadingItem; NO_POSITION children are skipped.
                    val addItemDecoration =
                        (parent.adapter as? FeedAdapter)?.let {
                            val position = parent.getChildAdapterPosition(parent.getChildAt(i))
                            position != RecyclerView.NO_POSITION && it.getItem(position) !is ReadingItem
                        } == true
                    if (addItemDecoration) {
                        // A missing child ends the whole draw pass, not just this iteration.
                        val child = parent.getChildAt(i) ?: return
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // The divider starts under the child's bottom margin and is one intrinsic
                        // height tall, matching the offset from getItemOffsets.
                        val dividerTop = child.bottom + params.bottomMargin
                        divider.setBounds(
                            dividerLeft,
                            dividerTop,
                            dividerRight,
                            dividerTop + divider.intrinsicHeight
                        )

                        divider.draw(canvas)
                    }
                }
            }

            // Type 1 requires a ContentFeedAdapter; any other adapter throws on this cast.
            ONE -> {
                (parent.adapter as ContentFeedAdapter).let { adapter ->
                    var dividerLeft = parent.paddingLeft + topSpacing
                    // Both ends are inset by topSpacing beyond the padding, so spacing of 16
                    // narrows the divider by 16 on each side.
                    val dividerRight = parent.width - parent.paddingRight - topSpacing


                    for (view in parent.children) {

                        val position = parent.getChildAdapterPosition(view)
                        // Only Article and CompatibilityNotification rows get a divider here.
                        when (adapter.getItem(position)) {
                            is Article,
                            is CompatibilityNotification -> {
                                val params = view.layoutParams as RecyclerView.LayoutParams
                                val dividerTop = view.bottom + params.bottomMargin
                                divider.setBounds(
                                    dividerLeft,
                                    dividerTop,
                                    dividerRight,
                                    dividerTop + divider.intrinsicHeight
                                )

                                divider.draw(canvas)
                            }
                        }
                    }
                }
            }

            else -> {
                // The spacing values become horizontal insets: the left edge is topSpacing and the
                // right edge is width minus bottomSpacing.
                val dividerRight = parent.width - bottomSpacing
                // Stops at childCount - 2, so the last visible child has no divider: 5 children
                // draw 4, and 0 or 1 child gives an empty range.
                for (i in ZERO..parent.childCount - TWO) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val dividerTop = child.bottom + params.bottomMargin
                    divider.setBounds(
                        topSpacing,
                        dividerTop,
                        dividerRight,
                        dividerTop + divider.intrinsicHeight
                    )

                    divider.draw(canvas)
                }
            }
        }

    }

}
