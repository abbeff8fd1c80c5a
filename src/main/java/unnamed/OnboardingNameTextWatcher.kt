/*
 * Reacts to each text change in the name field. Valid text goes to the host's presenter through
 * showMessage, and onSearchChanged runs after every non-null change, valid or not.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class OnboardingNameTextWatcher(private val searchView: InsetsHostFragment) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence?.also {
            if (charSequence.isValidText()) {
                searchView.presenter.showMessage(charSequence.toString())
            }
            searchView.onSearchChanged()
        }
    }
}
