/*
 * A payment-method view whose content is built when model is assigned. It adds an optional title,
 * then one clickable row per model item, created by ViewFactory with full-width 48dp row params
 * and a 10dp bottom gap, then a footer.
 */
package ob.co.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import unnamed.BaseMethodView
import unnamed.DimensionUtils2
import unnamed.MethodClickListener
import unnamed.PaymentCreateModel
import unnamed.ViewFactory
import unnamed.ViewLayoutParams

class ChatPaymentCreateMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseMethodView(context, attrs, defStyleAttr) {

    private val spacing = DimensionUtils2.toPx(context, 10)

    var model: PaymentCreateModel? = null
        set(value) {
            // Each assignment only appends views to those already present. A null value stores
            // null and adds nothing.
            field = value

            value?.let { current -> current.title?.let { addTitle(-1, it, current.style) } }

            value?.let { current ->
                current.items.forEach { item ->
                    val view = ViewFactory.createView(
                        parent = this,
                        item = item,
                        layoutParameters = layoutParameters,
                    )
                    view.setOnClickListener(MethodClickListener(5, current, item))
                    addView(view)
                }
            }

            value?.also { addFooter(link = it.footerLink, text = it.footerText, cssConfig = it.style) }
        }

    /**
     * A getter, not a stored value, so every row gets a fresh params object with the same 48dp
     * height and bottom margin.
     */
    private val layoutParameters: ViewLayoutParams
        get() {
            val height = DimensionUtils2.toPx(context, 48)
            return ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
                setMargins(0, 0, 0, spacing)
            }
        }

}
