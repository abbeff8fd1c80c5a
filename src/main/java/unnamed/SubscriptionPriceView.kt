/*
 * Shows a subscription price card. The constructor inflates the layout and binds its image and
 * text views, throwing NullPointerException if a required view is missing. Assigning model then
 * fills them: the setter loads a fixed image and writes one text of three parts. These are a bold,
 * enlarged headline (trial days, or price per period), an info line in which the price is enlarged
 * and bolded where it occurs, and a closing resource line.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import java.util.Locale

class SubscriptionPriceView(context: Context) : FrameLayout(context) {


    val binding: ConstraintLayoutBinding

    var model: SubscriptionPriceText? = null
        set(value) {
            field = value
            if (value != null) {
                Glide.with(context)
                    .load(2131231679)
                    .into(binding.image)

                val details1 = value.details
                // A null trialDays counts as 0, so the price-per-period path is used.
                val trialDays = details1.trialDays ?: 0
                // Uses the default locale, so 9.5 becomes 9.50, or 9,50 in some locales, before
                // the currency code is appended.
                val priceAmount =
                    StringUtils.appendWithSeparator("%.2f".format(details1.priceAmount), " ")
                        .append(details1.currencyCode)
                        .toString()
                // The trial headline is upper-cased with Locale.ROOT so casing doesn't vary by
                // device locale.
                val textPrice = if (trialDays > 0) {
                    context.getString(2131953029).format(trialDays).uppercase(Locale.ROOT)
                } else {
                    ViewInflater.join(priceAmount, "/", PriceFormatter.period(value, context))
                }
                val priceText = SpannableString(textPrice)
                priceText.setRelativeSize(context, 18)
                SpanUtils.applyBold(priceText)

                val mention = context.getString(2131952161)
                val frequency = context.getString(2131952945)

                var priceInfo = frequency
                // With no trial, the info line is the frequency text, in which the price may not
                // occur; indexOf then gives -1 and no spans are set.
                if (trialDays > 0) {
                    priceInfo = context.getString(2131952194) + " $priceAmount " +
                            PriceFormatter.trial(value, context)
                }
                val startPrice = priceInfo.indexOf(priceAmount)
                // A 9-character price found at index 12 spans 12 to 21.
                val endPrice = startPrice + priceAmount.length
                val info = SpannableString(priceInfo)
                if (startPrice != -1) {
                    info.setRelativeSize(context, 18, start = startPrice, end = endPrice)
                    SpanUtils.setBold(info, startPrice, endPrice)
                }
                // The text is rebuilt on every non-null assignment, while assigning null keeps the
                // previous content shown.
                binding.text.text = SpannableStringBuilder()
                    .append(priceText)
                    .append("\n")
                    .append(info)
                    .append("\n\n")
                    .append(mention)
            }
        }

    init {
        // Inflates without attaching and then adds the root, so it becomes this FrameLayout's
        // child.
        val rootView = LayoutInflater.from(context).inflate(2131559075, this, false)
        addView(rootView)

        val id = 2131362145
        val image = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id)
                )
            )
        val id2 = 2131362843
        ViewBindings.findChildViewById<View>(rootView, id2) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id2)
                )
            )
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        val constraintLayout = rootView as ConstraintLayout
        val id3 = 2131363803
        val text = ViewBindings.findChildViewById<View>(rootView, id3) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(id3)
                )
            )
        binding = ConstraintLayoutBinding(image, text, constraintLayout)
    }
}
