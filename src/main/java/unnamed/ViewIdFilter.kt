/*
 * Predicate that matches only the tab whose id is the list tab.
 */
package unnamed

import genesis.nebula.R

object ViewIdFilter : (TabItem) -> Boolean {
    override fun invoke(tab: TabItem): Boolean = tab.id == R.id.listTab
}
