/*
 * Builds a fresh 56-dp check box on each call, with a custom left drawable in place of the
 * standard box and a listener that reports changes to the email view.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.common.view.submitemail.SubmitEmailView

class SubmitEmailCheckboxFactory(val context: Context, val emailView: SubmitEmailView) : Function0<AppCompatCheckBox> {

    override fun invoke(): AppCompatCheckBox {
        return AppCompatCheckBox(context, null).apply {
            // A generated id lets constraint layouts reference each new view.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(dpToPx(56), dpToPx(56))
            // Clearing the button drawable hides the standard box, so only the compound drawable
            // shows.
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(2131232549, 0, 0, 0)
            setPadding(
                this@SubmitEmailCheckboxFactory.context.dimenInt(16),
                0,
                0,
                0
            )
            setOnCheckedChangeListener(CheckedChangeListener(emailView, 1))
        }
    }
}
