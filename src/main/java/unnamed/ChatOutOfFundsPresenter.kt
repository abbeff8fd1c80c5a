/*
 * Drives the chat out-of-funds popup. On bind it fills the view's four texts from the current
 * chatOutOfFundsPopupConfig, falling back to string resources, and logs the screen-open event.
 * reset posts a get-funds balance context on StickyEventBus and logs the tap. context,
 * analyticsService and config are lateinit and must be set before bindView or reset is called.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.model.remoteconfig.getCurrent
import genesis.nebula.model.remoteconfig.getType
import genesis.nebula.model.remoteconfig.map
import unnamed.OfferSource.BalancePage.BalanceContext

class ChatOutOfFundsPresenter : ChatOutOfFundsContract {

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    var view: StatusCallback? = null

    override fun unbindView() {
        view = null
    }

    override fun bindView(view: StatusCallback, savedInstanceState: Bundle?) {
        this.view = view

        // A null bundle, or one with no TopUpChatBalanceArgs.DesignType under
        // TOP_UP_CHAT_BALANCE_KEY, makes bindView throw before any text is set.
        val topUpChatBalance = (
            if (savedInstanceState != null) {
                // From API 33 the typed getSerializable overload is used. Older versions cast the
                // untyped result, and a value of the wrong type reads as null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(TOP_UP_CHAT_BALANCE_KEY, TopUpChatBalanceArgs.DesignType::class.java)
                } else {
                    savedInstanceState.getSerializable(TOP_UP_CHAT_BALANCE_KEY) as? TopUpChatBalanceArgs.DesignType
                }
            } else {
                null
            }
            ) ?: throw IllegalStateException("EndChatNotEnoughBalance is null")

        // Each text falls back on its own to a string resource when the current config is null or
        // lacks that field.
        getCurrent(config.chatOutOfFundsPopupConfig).let {
            this.view?.onMessage(it?.title ?: context.getString(2131952269))
            this.view?.onError(it?.description ?: context.getString(2131952549))
            this.view?.onSubtitleChanged(it?.positiveButton ?: context.getString(2131952315))
            this.view?.onTitleChanged(it?.negativeButton ?: context.getString(2131952308))
        }

        // The event carries the config's type mapped through map(getType(...)), the same value
        // that reset logs.
        analyticsService.logEvent(
            AnalyticsEvent.OutOfFundsScreenOpenEvent(map(getType(config.chatOutOfFundsPopupConfig)))
        )
    }

    override fun reset() {
        StickyEventBus.postEvent(AddContextParams(BalanceContext.BalanceOverGetFunds))

        analyticsService.logEvent(
            AnalyticsEvent.OutOfFundsScreenGetFundsTapEvent(map(getType(config.chatOutOfFundsPopupConfig)))
        )
    }

    companion object {
        private const val TOP_UP_CHAT_BALANCE_KEY = "topUpChatBalance"
    }
}
