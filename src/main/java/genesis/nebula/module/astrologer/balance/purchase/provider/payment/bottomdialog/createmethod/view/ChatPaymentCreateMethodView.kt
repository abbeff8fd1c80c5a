/*
 * Builds one row per payment method from a PaymentMethodsResult. Each row fills the width, is 48dp
 * high and has a 10dp gap below it. Tapping a row passes its item to the result's onItemClick.
 * After the rows are added, the title, subtitle and info are bound.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import unnamed.BaseMethodsLayout
import unnamed.PaymentMethodsResult
import unnamed.MethodLayoutParams
import unnamed.createMethodView
import unnamed.dpToPx

public class ChatPaymentCreateMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMethodsLayout(context, attrs, defStyleAttr) {

    private val bottomMargin = context.dpToPx(10)

    public var model: PaymentMethodsResult? = null
        set(value) {
            field = value
            // A null model stores null and leaves the rows and info already on screen as they
            // were.
            if (value != null) {
                value.items.forEach { itemModel ->
                    val itemView = createMethodView(itemModel, getLayoutParameters())
                    itemView.setOnClickListener { value.onItemClick(itemModel) }
                    addView(itemView)
                }
            }
            if (value != null) {
                bindInfo(value.title, value.subtitle, value.info)
            }
        }

    /**
     * Each call makes a new params object, so no two rows share one instance.
     */
    private fun getLayoutParameters() = MethodLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.dpToPx(48)
    ).apply { setMargins(0, 0, 0, bottomMargin) }
}
