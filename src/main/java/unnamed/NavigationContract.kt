/*
 * Extends a fragment helper contract with adding, removing and clearing upsale report items.
 */
package unnamed

interface NavigationContract  : FragmentHelperContract {

    fun addItem(report: UpsaleReport)

    fun removeItem(report: UpsaleReport)
    fun clear()

}
