package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

/** A row's layout params in a payment sheet's column. */
typealias MethodLayoutParams = LinearLayoutCompat.LayoutParams

/**
 * The column of a payment sheet (the methods to create a payment with, or the saved ones to pick
 * from): its rows stacked top to bottom, with an optional title and subtitle above them and an
 * info line below.
 */
open class BaseMethodsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** A null text is left out; the texts are added once, where the model first binds them. */
    fun bindInfo(title: String?, subtitle: String?, info: String?) {
        title?.let { addView(text(it, 18f), 0) }
        subtitle?.let { addView(text(it, 14f), if (title == null) 0 else 1) }
        info?.let { addView(text(it, 12f)) }
    }

    private fun text(value: String, size: Float) = AppCompatTextView(context).apply {
        layoutParams = MethodLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text = value
        textSize = size
        setTextColor(Color.WHITE)
    }
}

/** The button that pays with one method, as the sheet shows it. */
fun BaseMethodsLayout.createMethodView(model: PaymentTypeIconResolver, params: MethodLayoutParams) =
    PaymentMethodViews.createPaymentMethodView(this, model, params)

/** These density-independent pixels in pixels. */
fun Int.dp(): Int = dpToPx()
