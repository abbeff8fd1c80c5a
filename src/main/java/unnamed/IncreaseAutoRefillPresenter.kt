/*
 * Drives an auto-refill popup shown in a RichTextView. bindView reads a
 * TopUpChatBalanceArgs.Weight from the bundle, fills the message, text and button from remote
 * config (falling back to string resources), and logs that the popup was shown. refresh posts a
 * WeightedDescriptor built from the same value and descriptor on StickyEventBus and logs a
 * continue event. The injected fields must be set before bindView, and bindView must run before
 * refresh, because model is lateinit and is assigned only there.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.R
import javax.inject.Inject

class IncreaseAutoRefillPresenter : RefreshPresenter<RichTextView> {

    private var view: RichTextView? = null

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var model: TopUpChatBalanceArgs.Weight

    override fun bindView(view: RichTextView, savedInstanceState: Bundle?) {
        this.view = view
        // The bundle must hold a TopUpChatBalanceArgs.Weight under "topUpChatBalance". A null bundle, a
        // missing key or another type throws.
        model = savedInstanceState?.let {
            // The class-typed getSerializable overload exists only from API 33; older levels fall
            // back to the deprecated overload with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("topUpChatBalance", TopUpChatBalanceArgs.Weight::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("topUpChatBalance") as? TopUpChatBalanceArgs.Weight
            }
        } ?: throw IllegalStateException("IncreaseAutoRefill is null")

        this.view?.setMessage(
            config.chatIncreaseAutoRefillConfig.title
                ?: context.getString(R.string.increase_auto_refill_title)
        )
        this.view?.setSpannableText(config.chatIncreaseAutoRefillConfig.description
                    ?.let { SpannableString(it) }
                ?: SpannableString(context.getString(R.string.increase_auto_refill_text)))

        this.view?.setSubtitle(
            config.chatIncreaseAutoRefillConfig.button
                ?: context.getString(R.string.increase_auto_refill_button)
        )
        // Only the skip label comes straight from resources, with no remote-config override, and
        // it goes into the title slot.
        this.view?.setTitle(context.getString(R.string.button_skip))
        analyticsService.logEvent(AnalyticsEvent.PopupAutorefillPriceChangeEvent(model.value))
    }

    override fun unbindView() {
        view = null
    }

    override fun refresh() {
        StickyEventBus.postEvent(WeightedDescriptor(model.value, model.descriptor))
        analyticsService.logEvent(
            AnalyticsEvent.PopupAutorefillPriceChangeContinueEvent(model.value)
        )
    }

}
