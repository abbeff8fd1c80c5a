/*
 * Builds a rounded card with a badge on the left and two stacked text lines to its right, and
 * shows the minute count from a FreeMinutesModel in the badge. The constructor adds the three
 * child text views, positions them with one ConstraintSet, then paints the card background and the
 * badge gradient. Each is painted at once if its view is already laid out, otherwise from a
 * layout-change listener. Setting model only changes the badge text.
 */
package genesis.nebula.module.astrologer.chat.mychats.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import genesis.nebula.R
import unnamed.DpUtils
import unnamed.FreeMinutesModel
import unnamed.applyCornerBackground
import unnamed.applyGradient

class ChatRoomFreeMinutesView : ConstraintLayout {

    /**
     * Property initializers run before this body, so smallMargin is ready here, and addView
     * creates each lazy child with its generated id before the constraints refer to it.
     */
    constructor(context: Context, attrs: AttributeSet?, flags: Int = DEFAULT_FLAGS) : super(context, attrs, flags) {
        addView(title)
        addView(subTitle)
        addView(badge)
        ConstraintSet().apply {
            clone(this@ChatRoomFreeMinutesView)

            val margin = DpUtils.dpToPx(16)

            // Pinning top and bottom to the parent centers the badge vertically, 16 dp in from the
            // start edge.
            connect(badge.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(badge.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(badge.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)

            // The title hangs from the top edge; the subtitle sits under it and is also tied to
            // the bottom edge, and both span from the badge to the end margin.
            connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, smallMargin)
            connect(title.id, ConstraintSet.START, badge.id, ConstraintSet.END, margin)
            connect(title.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)

            connect(subTitle.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM, 0)
            connect(subTitle.id, ConstraintSet.START, badge.id, ConstraintSet.END, margin)
            connect(subTitle.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
            connect(subTitle.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, smallMargin)

            applyTo(this@ChatRoomFreeMinutesView)
        }

        // Backgrounds depend on the measured size, so they are applied once layout is done
        if (isLaidOut && !isLayoutRequested) {
            applyCornerBackground(8, "#665E66FD")
        } else {
            // The listener is never removed, so the background is repainted on every later layout
            // change and follows the current size.
            addOnLayoutChangeListener { _, l, t, r, b, _, _, _, _ ->
                applyCornerBackground(8, "#665E66FD")
            }
        }
        if (badge.isLaidOut && !badge.isLayoutRequested) {
            // The colors blend from the first at offset 0 to the second at a quarter of the way,
            // along a line from the badge's bottom-left to its top-right corner, taken from its
            // current width and height.
            badge.applyGradient(
                intArrayOf(Color.parseColor("#D79173"), Color.parseColor("#FFC700")),
                floatArrayOf(0f, 0.25f),
                16,
                0,
                PointF(0f, badge.height.toFloat()),
                PointF(badge.width.toFloat(), 0f)
            )
        } else {
            // This listener also stays registered, so the gradient end points follow each new
            // badge size.
            badge.addOnLayoutChangeListener { _, l, t, r, b, _, _, _, _ ->
                badge.applyGradient(
                    intArrayOf(Color.parseColor("#D79173"), Color.parseColor("#FFC700")),
                    floatArrayOf(0f, 0.25f),
                    16,
                    0,
                    PointF(0f, badge.height.toFloat()),
                    PointF(badge.width.toFloat(), 0f)
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val smallMargin = DpUtils.dpToPx(8)

    private val sideMargin = DpUtils.dpToPx(22)

    private val badgeSize = DpUtils.dpToPx(24)

    private val title by lazy {
        AppCompatTextView(context).apply {
            id = generateViewId()
        }
    }

    private val subTitle by lazy {
        AppCompatTextView(context).apply {
            id = generateViewId()
        }
    }

    private val badge by lazy {
        AppCompatTextView(context).apply {
            id = generateViewId()
            gravity = Gravity.CENTER
        }
    }

    var model: FreeMinutesModel? = null
        set(value) {
            // A null assignment is ignored, so the earlier model and badge text stay; for minutes
            // 5 the string "5" is passed into the badge string resource.
            if (value == null) return
            field = value
            badge.text = context.getString(R.string.chatMessagePwyw_freeMinutes_badge, value.minutes.toString())
        }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
