/*
 * Each call builds a new white, start-aligned, single-line title text view with a generated id, a
 * fixed font and text from a string resource. It carries ConstraintLayout parameters, so the
 * caller places it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class TitleTextViewFactory(
    private val context: Context,
) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            id = View.generateViewId()
            // A MATCH_CONSTRAINT width is resolved from horizontal constraints, so the caller must
            // add the view to a ConstraintLayout and constrain both sides.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            typeface = FontLoader.getFont(2131296261, context)
            gravity = Gravity.START
            setTextColor(Color.WHITE)
            maxLines = 1
            applyAutoSizeText(14)
            textSize = 14f
            text = context.getString(2131952396)
        }
    }
}
