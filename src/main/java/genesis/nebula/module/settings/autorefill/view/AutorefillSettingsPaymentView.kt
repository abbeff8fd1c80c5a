package genesis.nebula.module.settings.autorefill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.PaymentMethodList

/**
 * The saved payment methods of the auto-refill settings, one row each: the card's mask or the
 * payer's e-mail (the method type when neither is known), checked when the method is the
 * selected one. A tap on a row runs that method's action with the method.
 */
class AutorefillSettingsPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setModel(model: PaymentMethodList?) {
        removeAllViews()
        model?.methods?.forEach { method -> addView(row(method)) }
    }

    private fun row(method: TokenizedMethod) = AppCompatRadioButton(context).apply {
        text = method.cardMask ?: method.email ?: method.type.name
        isChecked = method.isSelected
        setOnClickListener { method.action?.invoke(method) }
    }
}
