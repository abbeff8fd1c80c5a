package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/**
 * A saved payment method in the saved-methods dialog: a tap selects it, and the selected one's
 * pay button pays with it.
 */
class ChooseMethodItem(val method: TokenizedMethod, var selected: Boolean, val onSubmit: () -> Unit) {
    var clickListener: ((ChooseMethodItem) -> Unit)? = null
}

/** The selected saved method, as the dialog shows it under its list. */
class MethodItemModel(val method: TokenizedMethod?)

/** Posted to replace the saved-methods dialog's model. */
class ChooseMethodEvent(val model: MethodSelectionModel)

/** What a saved method shows: its card's brand and last digits, or its PayPal account. */
fun TokenizedMethod.describe(): String = when (type) {
    PaymentMethodType.GeneralPayPal -> "PayPal ${email.orEmpty()}".trim()
    else -> listOfNotNull(cardBrand?.name, cardMask?.takeLast(4)?.let { "•••• $it" }).joinToString(" ").ifEmpty { type.id }
}

/** The selected saved method's view under the dialog's list. */
fun BaseMethodsLayout.createMethodView(model: MethodItemModel, params: MethodLayoutParams) =
    AppCompatTextView(context).apply {
        layoutParams = params
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        text = model.method?.describe().orEmpty()
    }

/** The saved-methods dialog's list: one row a method, the selected row with its pay button. */
class ChooseMethodAdapter : RecyclerView.Adapter<ChooseMethodAdapter.Holder>() {

    var items: List<ChooseMethodItem> = emptyList()

    class Holder(val row: LinearLayout, val name: AppCompatTextView, val pay: AppCompatButton) : RecyclerView.ViewHolder(row)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val name = AppCompatTextView(context).apply { setTextColor(Color.WHITE) }
        val pay = AppCompatButton(context).apply { setText(R.string.payment_provider_payment_choose_method_pay) }
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpToPx(56))
            gravity = Gravity.CENTER_VERTICAL
            addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(pay)
        }
        return Holder(row, name, pay)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.method.describe()
        holder.row.isSelected = item.selected
        holder.pay.visibility = if (item.selected) android.view.View.VISIBLE else android.view.View.GONE
        holder.pay.setOnClickListener { item.onSubmit() }
        holder.row.setOnClickListener {
            item.clickListener?.invoke(item)
            notifyDataSetChanged()
        }
    }
}
