package genesis.nebula.module.monetization.premium.main.common.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.PaywallHeaderContent

/**
 * The paywalls' header when the config names no other (the multi-purchase and single-purchase
 * screens): the space above the products, holding the header state it was given.
 */
class PremiumHeaderVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var model: PaywallHeaderContent? = null
        @JvmName("setModelState") private set

    fun setModel(state: PaywallHeaderContent) {
        model = state
    }
}
