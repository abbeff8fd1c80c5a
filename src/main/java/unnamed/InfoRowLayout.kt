/*
 * Base row layout that builds white text views in code inside a ConstraintLayout. init sets full
 * width and 16dp side padding. createTitle and createSubtitle make styled TextViews with generated
 * ids, and addLabelBelow adds a label and constrains it under a given child.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import genesis.nebula.R

public abstract class InfoRowLayout(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Pixel sizes are computed once from dp at construction, using the given context.
     */
    val size6 = ViewUtils2.dpToPx(context, 6)
    val size10 = ViewUtils2.dpToPx(context, 10)
    private val padding16 = ViewUtils2.dpToPx(context, 16)
    val size45 = ViewUtils2.dpToPx(context, 45)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(padding16, 0, padding16, 0)
    }

    fun addLabelBelow(view: View, text: String?) {
        // Width 0 is MATCH_CONSTRAINT, so the start and end connections below stretch the label
        // across the padded width.
        val virtual = TextView(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            this.text = text
            typeface = FontLoader.load(R.font.raleway_medium, this.context)
            setTextColor(Color.WHITE)
            textSize = 16f
            setLineSpacing(0f, 1.3f)
        }
        addView(virtual)
        val chainedHeight = ConstraintSet()
        // clone copies the current constraints of every child, and each child must already have an
        // id. The label is added first so that it is part of the clone.
        chainedHeight.clone(this)
        chainedHeight.connect(virtual.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        chainedHeight.connect(virtual.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // view must be a child with an id for this connection to resolve; the label sits 16dp
        // below it.
        chainedHeight.connect(virtual.id, ConstraintSet.TOP, view.id, ConstraintSet.BOTTOM, padding16)
        chainedHeight.applyTo(this)
    }

    /**
     * The title is returned without being added, so the caller adds and constrains it.
     */
    fun createTitle(title: String): TextView {
        return TextView(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            text = title
            typeface = FontLoader.load(2131296258, this.context)
            setTextColor(Color.WHITE)
            textSize = 18f
        }
    }

    fun createSubtitle(text: String?): TextView {
        return TextView(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            this.text = text
            typeface = FontLoader.load(R.font.raleway_medium, this.context)
            setTextColor(Color.parseColor("#9FA1A9"))
            textSize = 16f
            setLineSpacing(0f, 1.3f)
            // Inside apply, this is the TextView, so the subtitle is added to this layout at once,
            // unlike the title.
            addView(this)
        }
    }
}
