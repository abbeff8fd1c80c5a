/*
 * Base for a checkable product row: subclasses supply product and react in onCheckedChanged, and
 * setChecked stores the state that isChecked reads.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

abstract class ButtonView : ConstraintLayout {

    private var checked = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i)

    /** The product row the view shows. */
    abstract var product: ProductOffer?

    /** Whether the row is the one checked. */
    val isChecked: Boolean get() = checked

    open fun onCheckedChanged(checked: Boolean) {
    }

    /**
     * Always stores the flag, but calls onCheckedChanged and invalidate only when the parent
     * ViewGroup has two or more children, so a lone or detached row skips both.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        val parentViews = parent as? ViewGroup
        if ((parentViews?.childCount ?: 0) > 1) {
            onCheckedChanged(checked)
            invalidate()
        }
    }
}
