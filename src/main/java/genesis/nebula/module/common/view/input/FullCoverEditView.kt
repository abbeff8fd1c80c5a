/*
 * Builds a text field with a label above it and an error line below it, set up from XML
 * attributes. Init passes the attributes through setters that push them into the lazily created
 * child views, then adds the three children and pins them with a ConstraintSet.
 */
package genesis.nebula.module.common.view.input

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import genesis.nebula.R
import unnamed.Styleables
import unnamed.dp

class FullCoverEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var label: String? = null
        set(value) {
            field = value
            editViewLabel.text = value
        }

    /**
     * The value reaches editView only once it is assigned, and init always assigns it from the
     * attributes, defaulting to 0.
     */
    var inputType: Int = DEFAULT_VALUE
        set(value) {
            field = value
            editView.inputType = value
        }

    /**
     * The initializer skips the setter, so init assigns the color again for it to reach the label.
     */
    private var labelTextColor = "#666C85"
        set(value) {
            field = value
            editViewLabel.setTextColor(Color.parseColor(value))
        }

    private val editViewLabel: AppCompatTextView by lazy { context.viewEditFieldLabel() }

    val errorTextView: AppCompatTextView by lazy { context.viewErrorText() }
    val editView: AppCompatEditText by lazy { context.viewEdit() }

    init {
        val array = context.obtainStyledAttributes(attrs, Styleables.ATTRS)
        // These indexes point into Styleables.ATTRS: 2 is the label, 0 the input type, 3 the label
        // color and 1 the hint.
        label = array.getString(2)
        inputType = array.getInt(
            0,
            DEFAULT_VALUE
        )
        labelTextColor = array.getString(3) ?: "#666C85"
        val hint = array.getString(1)
        hint?.let { editView.hint = hint }
        array.recycle()
        addView(editViewLabel)
        addView(editView)
        addView(errorTextView)
        // The children are added first because clone copies constraints only for views already in
        // the layout.
        ConstraintSet().apply {
            clone(this@FullCoverEditView)
            val contentId = ConstraintSet.PARENT_ID
            // The label sits 4 dp above the field and 14 dp from the start, while the error text
            // sits 4 dp below the field and 16 dp from the start.
            connect(
                editViewLabel.id, ConstraintSet.START, contentId, ConstraintSet.START, 14.dp
            )
            connect(
                editViewLabel.id, ConstraintSet.BOTTOM, editView.id, ConstraintSet.TOP, 4.dp
            )

            // Top and bottom both attach to the parent, so the field fills the layout's height and
            // the label and error text are placed beyond its edges.
            connect(
                editView.id, ConstraintSet.TOP, contentId, ConstraintSet.TOP, DEFAULT_VALUE
            )
            connect(
                editView.id, ConstraintSet.BOTTOM, contentId, ConstraintSet.BOTTOM, DEFAULT_VALUE
            )

            connect(
                errorTextView.id, ConstraintSet.TOP, editView.id, ConstraintSet.BOTTOM, 4.dp
            )
            connect(
                errorTextView.id, ConstraintSet.START, contentId, ConstraintSet.START, 16.dp
            )

            getConstraint(editViewLabel.id).layout.apply {
                widthDefault = 2
            }
            applyTo(this@FullCoverEditView)
        }
    }

    fun setEditEnabled(isEnabled: Boolean) {
        editView.apply {
            isClickable = isEnabled
            editView.isEnabled = isEnabled
            // Enabling clears any text in the field, and disabling replaces it with the
            // not-available label.
            setText(if (isEnabled) "" else context.getString(R.string.label_not_available))
        }
    }

    // Passing true takes focus away from the field and keeps it clickable.
    fun setEditFocusable(isFocusable: Boolean) {
        editView.apply {
            editView.isFocusable = !isFocusable
            editView.isFocusableInTouchMode = !isFocusable
            isClickable = isFocusable
        }
    }

}
