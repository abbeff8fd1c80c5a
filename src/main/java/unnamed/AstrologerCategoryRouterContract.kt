/*
 * Defines a router contract that adds confirm and cancel callbacks to the fragment helper
 * contract.
 */
package unnamed

interface AstrologerCategoryRouterContract : FragmentHelperContract {

    fun onConfirm()
    fun onCancel()
}
