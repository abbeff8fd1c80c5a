/*
 * Builds the button view for one payment method inside a methods layout, using the given layout
 * params. Google Pay and PayPal get an image-only button showing the method's icon. A credit card
 * gets a text button with its icon just before the label. Both button kinds use the purchase
 * background drawable plus a foreground from the theme's selectableItemBackground, so taps show
 * the platform's touch feedback.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import genesis.nebula.R

object PaymentMethodViews {
    @JvmStatic
    fun createPaymentMethodView(
        ul: BaseMethodsLayout,
        model: PaymentTypeIconResolver,
        lp: LinearLayoutCompat.LayoutParams
    ): View = when (val type = model.type) {
        PaymentMethod.GooglePay,
        PaymentMethod.PayPal -> {
            val iconRes = model.iconRes
            AppCompatImageButton(ul.context, null).apply {
                layoutParams = lp
                background = loadDrawableResource(
                    context,
                    R.drawable.bg_button_purchase
                )
                // resolveAttribute with true follows references, so resourceId ends up pointing at
                // the drawable used as the foreground.
                val value = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    value,
                    true
                )
                foreground = loadDrawableResource(context, value.resourceId)
                loadFont(R.font.gotham_book, context)
                ul.setGravity(Gravity.CENTER)
                setImageResource(iconRes)
            }
        }
        PaymentMethod.CreditCard -> {
            val iconRes = model.iconRes
            // Only CreditCard reaches this branch, so the null cases are never taken here and the
            // button always gets text.
            val textRes = when (type) {
                PaymentMethod.CreditCard -> 2131952285
                PaymentMethod.GooglePay,
                PaymentMethod.PayPal -> null
            }
            val btn = MaterialButton(ul.context, null).apply {
                layoutParams = lp
                background = loadDrawableResource(
                    context,
                    R.drawable.bg_button_purchase
                )
                val value = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    value,
                    true
                )
                foreground = loadDrawableResource(context, value.resourceId)
                textSize = 15f
                typeface = loadFont(R.font.gotham_book, context)
                text = textRes?.let { context.getString(it) }
                setTextColor(Color.parseColor("#3A4162"))
                isAllCaps = false
                gravity = Gravity.CENTER
                // Clearing the tint mode and icon tint keeps the background and icon drawn with
                // their own colors.
                backgroundTintMode = null
                icon = loadDrawableResource(context, iconRes)
                // Places the icon at the start of the text, with both centered together in the
                // button.
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                iconTint = null
                letterSpacing = 0f
            }
            btn
        }
    }
}
