package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.module.common.model.WebPage

/**
 * A paywall's router (see BasePaywallPresenter, which calls it on its Router, and FormListener,
 * which extends it): a policy page opened over the paywall, a retry, a card shown over it, the
 * card's end, the free report after a first purchase, and the paywall closed.
 */
interface BaseListener {
    fun openWebPage(webPage: WebPage, fragment: Fragment?)

    fun onRetry()

    fun showCard(info: BottomSheetInfo)

    fun finishFlow()

    fun showReport()

    fun close()
}
