/*
 * Moves a chat screen's content guideline while the keyboard animates, so the content stays above
 * the keyboard.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.constraintlayout.widget.ConstraintSet

class KeyboardInsetsCallback(private val owner: ChatMessageFragment) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    @SuppressLint("RestrictedApi")
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        // Nothing is done when the fragment has no activity.
        owner.activity?.let { activity ->
            val screenHeight = ResourceUtils.getScreenSize(activity, false).y
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val rect = Rect()
            // Any binding other than ChatMessageBinding throws ClassCastException here.
            val view = owner.viewBinding as ChatMessageBinding
            view.root.getGlobalVisibleRect(rect)
            // Example: with a screen of 2000, a root bottom at 1800 and a keyboard of 700, the
            // overlap is 700 - (2000 - 1800) = 500 pixels.
            val bottomOffset = keyboardHeight - (screenHeight - rect.bottom)
            // With a root 1000 pixels high, an overlap of 500 sets the guideline to 0.5. No
            // overlap keeps it at 1, the bottom edge.
            val percent = if (bottomOffset <= 0) 1f else 1 - bottomOffset / view.root.height.toFloat()
            ConstraintSet().apply {
                clone(view.root)
                setGuidelinePercent(view.content.id, percent)
            }.also {
                view.root.beginDelayedTransition()
                it.applyTo(view.root)
            }
        }
        // The insets are passed on unchanged.
        return insets
    }
}
