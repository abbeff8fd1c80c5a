package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.request.RequestOptions

/**
 * What the compatibility pop-up (CompatibilityPopupView) shows (see the pop-up's calls): its
 * buttons, in order. A plain button item is drawn as a button; a MenuActionItem as a watch-ads
 * button.
 */
interface CompatibilityPopupModel {
    val buttons: List<CompatibilityItem>?
}

/** One of the pop-up's buttons. */
interface CompatibilityItem

/** A plain button of the pop-up: its label, look and what a tap does. */
interface CompatibilityButtonItem : CompatibilityItem {
    val text: String
    val textSize: Float
    val backgroundRes: Int
    val textColorRes: Int
    val action: () -> Unit
}

/** The pop-up's picture. */
object CompatibilityPopupImage {
    val source: String
        get() = AwsUrlResolver.awsPathToUrl("compatibility_popup")
}

/** The options the app's pictures load with. */
object ImageRequestOptions {
    fun defaultOptions(): RequestOptions = RequestOptions().centerCrop()
}

/** Stacks the children top to bottom across the full width, spacing pixels apart. */
fun ConstraintLayout.applySpacing(spacing: Int) {
    val set = ConstraintSet()
    set.clone(this)
    for (i in 0 until childCount) {
        val id = getChildAt(i).id
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        if (i == 0) {
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        } else {
            set.connect(id, ConstraintSet.TOP, getChildAt(i - 1).id, ConstraintSet.BOTTOM, spacing)
        }
    }
    set.applyTo(this)
}
