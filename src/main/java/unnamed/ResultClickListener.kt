package unnamed

import android.view.View

/**
 * The result screen's buttons (the empty state's, the paid receipt's and the failed result's; the
 * id tells them apart): each leaves the result.
 */
class ResultClickListener(private val fragment: OrderResultFragment, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.presenter.hideRefresh()
}
