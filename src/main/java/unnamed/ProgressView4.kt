/*
 * Presenter contract for a view with empty, content and web page states.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface ProgressView4<V : MetricsTrackable> : ViewPresenter<V> {

    fun showEmpty()

    fun showContent()

    fun openPage(page: WebPage)

}
