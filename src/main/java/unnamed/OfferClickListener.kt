package unnamed

import android.view.View

/**
 * The locked horoscope page's unlock button (case 9): it asks for the period without an ad, which
 * opens the subscription offer; other cases do nothing.
 */
class OfferClickListener(
    private val options: PurchaseOptions,
    private val case: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (case == 9) options.onSelected?.invoke(ListingType.Empty)
    }
}
