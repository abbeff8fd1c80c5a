package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    // Focus is cleared after the window's keyboard is hidden.
    clearFocus()
}

fun FragmentActivity.hideKeyboard() {
    // The keyboard is hidden while the view still has focus. Focus is cleared afterwards.
    currentFocus?.hideKeyboard()
    currentFocus?.clearFocus()
}

fun View.applyTopMargin() {
    // Views without margin params are left untouched. A context that is not MainActivity sets
    // the margin to 0.
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val activity = context as? MainActivity
    marginLayoutParams.topMargin = activity?.topInset ?: 0
}
