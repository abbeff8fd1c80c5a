/*
 * A ConstraintLayout that shows a title beside a label, with both views created lazily by
 * factories and added as children during construction. Assigning model sets the title from the
 * option's label and shows the label only when the option is enabled, hiding it otherwise.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class LabelledTitleView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    /**
     * Both lazy delegates are first read in init, so the views exist as soon as the layout is
     * constructed.
     */
    private val titleTextView: AppCompatTextView by lazy(ChatTitleViewFactory(context, this))
    private val labelTextView: AppCompatTextView by lazy(ErrorTextFactory(context))

    /** The coming-soon label, which the title's end is constrained to. */
    fun labelOf(): AppCompatTextView = labelTextView

    init {
        addView(titleTextView)
        addView(labelTextView)
    }

    var model: LabelOption? = null
        set(value) {
            field = value
            // A null model is stored but leaves the views showing whatever they showed before.
            val data = value ?: return

            titleTextView.text = data.label
            labelTextView.visibility = if (data.enabled) View.VISIBLE else View.GONE

            // Posting requestLayout defers it until after the current message, so the newly
            // visible label gets another layout pass.
            if (data.enabled) {
                labelTextView.visibility = View.VISIBLE
                labelTextView.post { labelTextView.requestLayout() }
            }
        }
}
