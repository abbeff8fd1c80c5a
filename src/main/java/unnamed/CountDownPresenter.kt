package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.R

/**
 * The count-down out-of-funds sheet's presenter (CountDownDialog and its view contract
 * CountDownDialogView): it shows the out-of-funds texts, starts the ring for the popup's ScaledPricing
 * and lists its price tiers; the top-up button asks for the balance page, as the other out-of-funds
 * sheets' get-funds buttons do.
 */
class CountDownPresenter<V : CountDownDialogView> : ViewPresenter<V> {

    lateinit var context: Context

    private var view: V? = null

    override fun bindView(view: V, savedInstanceState: Bundle?) {
        this.view = view
        // The bundle must hold a ScaledPricing under "topUpChatBalance", as ChatBalancePopupPresenter puts it.
        val model = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("topUpChatBalance", TopUpChatBalanceArgs.ScaledPricing::class.java)
            } else {
                it.getSerializable("topUpChatBalance") as? TopUpChatBalanceArgs.ScaledPricing
            }
        } ?: throw IllegalStateException("ScaledPricing is null")

        view.setTitle(context.getString(R.string.chat_out_of_funds_title))
        view.setRichTitle(SpannableString(context.getString(R.string.chat_out_of_funds_description)))
        view.setSubtitle(context.getString(R.string.button_skip))
        view.setButtonText(context.getString(R.string.chat_out_of_funds_button))
        view.showAction(model)
        // Only a discounted pricing has tiers; the sheet adds their row and selects the first.
        view.hideAction(model)
    }

    /** What the sheet's switch turns on is defined nowhere; the choice is taken as the button's. */
    fun onSubmitClicked(isChecked: Boolean) {
        StickyEventBus.postEvent(AddContextParams(OfferSource.BalancePage.BalanceContext.BalanceOverGetFunds))
    }

    override fun unbindView() {
        view = null
    }
}
