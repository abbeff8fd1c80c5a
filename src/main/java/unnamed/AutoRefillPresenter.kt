/*
 * Fills an auto-refill sheet from a TopUpChatBalanceArgs.Progress read out of the bundle passed to
 * bindView. The model's isActive flag picks one of two string resources for each of the title,
 * subtitle, confirm and skip texts, and chooses between the gradient background and none. The
 * new-design flag comes from remote config, an analytics event records the model's count, and
 * onFinish posts an event to the sticky bus.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

class AutoRefillPresenter : SkippableView<AutoRefillSheetView> {

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    var view: AutoRefillSheetView? = null

    lateinit var model: TopUpChatBalanceArgs.Progress

    override fun bindView(view: AutoRefillSheetView, savedInstanceState: Bundle?) {
        this.view = view
        // Uses the typed getSerializable on API 33 and later and the deprecated cast form before
        // that; a null bundle or an absent entry ends in error(), which throws
        // IllegalStateException.
        val model = savedInstanceState?.let { state ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable("topUpChatBalance", TopUpChatBalanceArgs.Progress::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getSerializable("topUpChatBalance") as? TopUpChatBalanceArgs.Progress
            }
        } ?: error("AutoRefill is null")
        this.model = model
        this.view?.setTitle(
            context.getString(
                if (model.isActive) 2131952314
                else 2131952319
            )
        )
        this.view?.setSubtitle(
            SpannableString(
                context.getString(
                    if (model.isActive) 2131952313
                    else 2131952306
                )
            ).apply {
                // The white span covers the whole string, from index 0 to its length, and does not
                // extend to text inserted at either end.
                setSpan(ForegroundColorSpan(Color.WHITE), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        )
        this.view?.setConfirmText(
            context.getString(
                if (model.isActive) 2131952310
                else 2131952309
            )
        )
        this.view?.setSkipText(
            context.getString(
                if (model.isActive) 2131952308
                else 2131952318
            )
        )
        this.view?.setNewDesign(config.chatBalancePopupConfig.proposeAutoRefillNewDesign)
        this.view?.setBackground(
            if (model.isActive) ChatGradientBackground else null
        )
        analyticsService.logEvent(AnalyticsEvent.PaymentPopupAutorefillEvent(model.count))
    }

    override fun unbindView() {
        // After this, the safe calls through view in bindView no longer reach the old view.
        view = null
    }

    override fun onFinish() {
        StickyEventBus.postEvent(AutoRefillPopupEvent)
    }
}
