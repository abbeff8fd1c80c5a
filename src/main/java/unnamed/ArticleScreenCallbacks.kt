/*
 * Callbacks a screen implements to show a title, astrologer items or a message, hide progress, and
 * dismiss itself.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

interface ArticleScreenCallbacks {
    fun showTitle(title: String)
    fun showItems(items: List<Astrologer>)
    fun showMessage(message: String)
    fun hideProgress()
    fun dismiss()
}
