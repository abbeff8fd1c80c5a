/*
 * A custom view that inflates the promo card layout and fills it from a ConfirmationDialogModel.
 * Setting model rebinds every text, the button background and the click handlers, while onSkip is
 * read only when the negative button is tapped.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import genesis.nebula.R

class PromoCardView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Inflated with attachToRoot false and then added through addView, so the binding is bound to
     * the inflated child.
     */
    private val binding = PromoCardBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_astro_chat_promo_card, this, false)
            .also { addView(it) }
    )

    /** Runs when the card's negative button is tapped; whoever shows the card sets it. */
    var onSkip: (() -> Unit)? = null

    var model: ConfirmationDialogModel? = null
        set(value) {
            field = value
            with(binding) {
                title.text = value?.title
                // A null subtitle does not hide the description, so it keeps whatever visibility
                // and text an earlier model gave it.
                value?.subtitle?.let {
                    description.isVisible = true
                    description.text = it
                }
                positiveButton.text = value?.hint
                positiveButton.background = when {
                    // A null model removes the positive button background instead of keeping the
                    // previous style.
                    value == null -> null
                    else -> value.colorStyle.positiveButtonBackground(positiveButton.context)
                }
                negativeButton.text = value?.tag
                // Tapping the card and tapping the positive button both send the same Clicked
                // action to the model.
                this@PromoCardView.setOnClickListener { value?.onSelected?.invoke(StyledTextItemAction.Clicked) }
                positiveButton.setOnClickListener { value?.onSelected?.invoke(StyledTextItemAction.Clicked) }
                // onSkip is read when the tap happens, so it can be set before or after model.
                negativeButton.setOnClickListener { onSkip?.invoke() }
            }
        }
}
