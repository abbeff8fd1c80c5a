package unnamed

import android.text.SpannableString

interface CountDownDialogView {

    fun setLoading(isLoading: Boolean)
    /**
     * showAction and hideAction both take the pricing pack they refer to.
     */
    fun showAction(pack: PurchaseState2.ScaledPricing)
    fun setButtonText(text: String)
    fun hideAction(pack: PurchaseState2.ScaledPricing)
    fun setRichTitle(title: SpannableString)
    fun setSubtitle(subtitle: String)
    fun setTitle(title: String)
}
