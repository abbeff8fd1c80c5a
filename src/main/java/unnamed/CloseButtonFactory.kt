/*
 * Builds a new close image button on each invocation. The button gets the popup close background,
 * the close icon and 40 by 40 dp FrameLayout params with a 15 dp top margin, so it expects a
 * FrameLayout parent.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import genesis.nebula.R

class CloseButtonFactory(private val context: Context) : Function0<AppCompatImageButton> {
    override fun invoke(): AppCompatImageButton {
        return AppCompatImageButton(context, null)
            .apply {
                this.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.v_popup_close_button
                )
                layoutParams = FrameLayout.LayoutParams(
                    context.dpToPx(40),
                    context.dpToPx(40)
                ).apply {
                    topMargin = context.dpToPx(15)
                }
                setImageResource(R.drawable.ic_16x_close)
            }
    }
}
