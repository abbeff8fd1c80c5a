/*
 * View contract for a zodiac screen: a count, header items, message text, an empty state and
 * hiding the loading state.
 */
package unnamed

import genesis.nebula.module.common.model.zodiac.ZodiacHeader

interface ZodiacScreenView {
    fun showCount(count: Int)
    fun showItems(items: List<ZodiacHeader>)
    fun showMessage(text: String)
    fun showEmpty()
    fun hideLoading()
}
