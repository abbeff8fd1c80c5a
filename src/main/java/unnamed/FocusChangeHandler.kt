package unnamed

import android.view.View
import android.widget.EditText

/** The win-back comment page's inputs, by case: 2 is the comment, whose keyboard shows while it has focus. */
class FocusChangeHandler(private val fragment: CreatePostFragment, private val case: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (case) {
            2 -> if (hasFocus) (view as EditText).showKeyboard() else fragment.onCancel()
        }
    }
}
