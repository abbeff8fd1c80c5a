/*
 * Enables the apply button only when the promo field holds non-whitespace text, checked after each
 * edit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import genesis.nebula.module.common.view.input.LabeledEditView

class PromoCodeTextWatcher(private val binding: PopupPromoCodeBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(it: Editable?) {
        // For a null Editable, null == true is false, so the button is enabled. Text of only
        // spaces trims to empty, which disables the button and sets the field back to
        // Default(false). Typing text does not change the field state.
        val isNoPromoCode = it?.trim()?.isEmpty() == true
        if (isNoPromoCode) {
            binding.applyButton.isEnabled = false
            binding.promoCodeInput.setState(LabeledEditView.State.Default(false))
        } else {
            binding.applyButton.isEnabled = true
        }
    }
}
