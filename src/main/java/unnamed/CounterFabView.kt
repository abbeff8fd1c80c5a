/*
 * A frame holds an image button with a text badge added after it, so the badge draws on top. The
 * whole frame shrinks to nothing or grows back with a 100 ms scale animation.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

class CounterFabView(context: Context) : FrameLayout(context, null, 0) {

    val buttonLazy = lazy { CloseButtonFactory(context)() }
    val counterLazy = lazy { BadgeViewFactory(context)() }

    val button: AppCompatImageButton by buttonLazy
    val counter: AppCompatTextView by counterLazy

    init {
        addView(button)
        addView(counter)
    }

    fun hide() {
        // The view only shrinks from exactly full size. A frame that is mid-animation or already
        // hidden is left alone. Both calls go to the same View.animate() animator, so X and Y
        // scale together.
        if (scaleX != 1f) {
            return
        }

        animate().scaleX(0f).setDuration(100)
        animate().scaleY(0f).setDuration(100)
    }

    fun show() {
        // The view only grows back from exactly zero scale. Partial values skip the animation, so
        // a show during a running hide does nothing.
        if (scaleX != 0f) {
            return
        }

        animate().scaleX(1f).setDuration(100)
        animate().scaleY(1f).setDuration(100)
    }
}
