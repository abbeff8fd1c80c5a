/*
 * Hides the soft keyboard for a view, or for an activity's focused view, and clears that view's
 * focus.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun FragmentActivity.hideKeyboard() {
    // With no focused view, nothing is hidden.
    currentFocus?.hideKeyboard()
    currentFocus?.clearFocus()
}
