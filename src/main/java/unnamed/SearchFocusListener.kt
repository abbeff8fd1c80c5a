package unnamed

import android.view.View
import androidx.core.view.isVisible

/**
 * The search field's focus: its clear button shows only while the field has focus and text; the
 * optional callback hears each change.
 */
class SearchFocusListener(
    private val onFocusChanged: ((Boolean) -> Unit)?,
    private val binding: SearchInputBinding,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        binding.clearButton.isVisible = hasFocus && binding.editView.text.isNotEmpty()
        onFocusChanged?.invoke(hasFocus)
    }
}
