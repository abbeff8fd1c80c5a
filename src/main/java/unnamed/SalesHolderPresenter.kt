package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

// The sales screen's holder: its contract, presenter and bus events (see SalesHolderFragment's
// calls).

/** The holder of the sales screen; it shows the sales screen inside itself. */
interface SalesHolderView

interface SalesHolderPresenter {
    fun attach(view: SalesHolderView, moduleArguments: Bundle?)

    fun onDestroy()
}

/** Asks the holder to show its sales screen again. */
object SalesHolderOpenEvent

/** The sales screen in the holder is done (its purchase went through): the holder closes. */
object SalesHolderEvent

/** Closes the holder. */
object SalesHolderDismissEvent

/**
 * Shows the premium paywall (the host that picks the paywall screen by premium_config) in the
 * holder, with the subscription context the holder was opened with ("subscription_context").
 */
class SalesHolderPresenterImpl : SalesHolderPresenter {

    private var view: SalesHolderView? = null
    private var subscriptionContext: ScreenDestination? = null

    override fun attach(view: SalesHolderView, moduleArguments: Bundle?) {
        this.view = view
        subscriptionContext = moduleArguments?.let { BundleCompat.getSerializable(it, "subscription_context", ScreenDestination::class.java) }
        showSales()
    }

    override fun onDestroy() {
        view = null
    }

    fun onOpen(event: SalesHolderOpenEvent) = showSales()

    fun onSalesDone(event: SalesHolderEvent) = close()

    fun onDismiss(event: SalesHolderDismissEvent) = close()

    private fun showSales() {
        val holder = view as? Fragment ?: return
        val sales = PresenterFragment.newInstance(PresenterFragment.PresenterFragmentArgs(), subscriptionContext)
        FragmentUtils.replaceChildFragment(holder, sales, R.id.salesContainer, false)
    }

    private fun close() = FragmentUtils.popActivityFragment((view as? Fragment)?.activity)
}

/** The holder's bus events, each to its presenter's handler: [kind] 0 open, 1 done, 2 dismiss. */
class EventHandler(private val presenter: SalesHolderPresenterImpl, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) = when (kind) {
        0 -> presenter.onOpen(event as SalesHolderOpenEvent)
        1 -> presenter.onSalesDone(event as SalesHolderEvent)
        else -> presenter.onDismiss(event as SalesHolderDismissEvent)
    }
}
