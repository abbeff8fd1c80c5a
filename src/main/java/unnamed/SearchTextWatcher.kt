/*
 * Keeps the clear button visible only while the search text is non-empty, and posts every text
 * change, including a null or empty one, to the app event bus.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import genesis.nebula.module.common.view.SearchInputView

class SearchTextWatcher(private val binding: SearchInputBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.clearButton.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
        AppEventBus.post(SearchInputView.TextChanged(s))
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
