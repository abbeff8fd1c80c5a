/*
 * Builds a text view showing the no-internet error. It is hidden, centered and white at 13sp, with
 * 12dp horizontal padding and a fixed 22dp height. It is constrained to the parent's end, top and
 * bottom.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ErrorTextFactory(
    val context: Context
) : () -> AppCompatTextView {

    override fun invoke(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            // A generated id lets a ConstraintLayout and other constraints refer to this view.
            id = View.generateViewId()
            textSize = 13f
            gravity = Gravity.CENTER
            text = context.getString(R.string.link_account_error_no_internet)
            // Starts GONE, so the caller decides when to reveal it.
            visibility = View.GONE
            setPadding(
                ViewUtils2.dpToPx(context, 12),
                0,
                ViewUtils2.dpToPx(context, 12),
                0
            )
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils2.dpToPx(context, 22)
            )

                .apply {
                    // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so these edges attach to the
                    // parent.
                    endToEnd = 0
                    topToTop = 0
                    bottomToBottom = 0
                }
                .let { layoutParams = it }
        }
    }
}
