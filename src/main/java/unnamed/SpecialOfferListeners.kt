package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import genesis.nebula.module.common.layoutmanager.CenterLayoutManager

/** The special offers' close button: closes as back does. */
class CloseClickListener(private val fragment: ChatSpecialOffersFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.presenter.refresh()
}

/** The special offers' action button: buys the offer snapped in the middle of the list. */
class ActionClickListener(private val fragment: ChatSpecialOffersFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val offers = fragment.binding.offers
        val snapView = offers.layoutManager?.let { SnapFinder.find(offers) } ?: return
        val position = (offers.layoutManager as CenterLayoutManager).getPosition(snapView)
        fragment.presenter.onPageSelected(fragment.realPosition(position))
    }
}

/** Scrolls the offers to the given (infinite) position, so that the offer stands in the middle. */
class ScrollToPositionRunnable(
    private val position: Int,
    private val fragment: ChatSpecialOffersFragment,
    private val binding: FragmentChatSpecialOfferBinding,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        binding.offers.scrollToPosition(position)
    }
}

/** Tells the presenter which offer the list snapped to. */
class OfferSnapListener(private val fragment: ChatSpecialOffersFragment) : (Int) -> Unit {
    override fun invoke(position: Int) = fragment.presenter.onItemRemoved(fragment.realPosition(position))
}

/** The offer's index among the offers for a position of the endless list. */
internal fun ChatSpecialOffersFragment.realPosition(position: Int): Int =
    offersAdapter.getRealItemCount().let { if (it == 0) position else position % it }

/** The snap helper's view in the middle of the list, as the list's own snap helper finds it. */
internal object SnapFinder {
    fun find(list: RecyclerView): View? =
        (list.onFlingListener as? SnapHelper)?.findSnapView(list.layoutManager)
}

/** Calls onSnap with the adapter position each time the list settles on another snapped item. */
fun RecyclerView.attachSnapListener(snapHelper: SnapHelper, onSnap: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var last = RecyclerView.NO_POSITION
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val view = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
            val position = recyclerView.layoutManager?.getPosition(view) ?: return
            if (position != last) {
                last = position
                onSnap(position)
            }
        }
    })
}

/** The balance as the balance views show it, with the given minutes per credit. */
fun Float.getBalanceString(minutesPerCredit: Int): String = formatBalance(minutesPerCredit)

/** Finds the snapped view of a list with a snap helper attached. */
fun RecyclerView.findSnapView(snapHelper: SnapHelper): View? = snapHelper.findSnapView(layoutManager)
