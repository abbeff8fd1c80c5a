/*
 * View contract for a dialog offering a scaled-pricing pack, where the caller toggles loading,
 * shows or hides the pack action, and sets plain or styled title text, subtitle and button text.
 */
package unnamed

import android.text.SpannableString

interface CountDownDialogView {

    fun setLoading(isLoading: Boolean)
    fun showAction(pack: TopUpChatBalanceArgs.ScaledPricing)
    fun setButtonText(text: String)
    fun hideAction(pack: TopUpChatBalanceArgs.ScaledPricing)
    fun setRichTitle(title: SpannableString)
    fun setSubtitle(subtitle: String)
    fun setTitle(title: String)
}
