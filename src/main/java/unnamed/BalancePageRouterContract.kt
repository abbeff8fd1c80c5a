/*
 * Declares a view contract that adds a single refresh call to FragmentHelperContract.
 */
package unnamed

interface BalancePageRouterContract : FragmentHelperContract {
    fun refresh()
}
