/*
 * Builds a new email-style text input on each call, sized to full width and wrapped height, with a
 * label taken from resources.
 */
package unnamed

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.common.view.input.FullCoverEditView

class FullCoverEditViewFactory(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return FullCoverEditView(context).apply {
            // A freshly generated id for each instance keeps several inputs from clashing inside
            // one ConstraintLayout, whose constraints refer to views by id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            label = context.getString(2131952563)
        }
    }
}
