/*
 * Extends ViewPresenter with view callbacks for showing a WebPage message, hiding the loader and
 * handling back.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface CollectEmailSuccessContract <V> : ViewPresenter <V> {
    fun showMessage(webPage: WebPage)
    fun hideLoader()
    fun onBackPressed()
}
