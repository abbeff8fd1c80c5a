/*
 * Helper contract for a screen that receives one argument-free `confirm` callback.
 */
package unnamed

interface ConfirmListener: FragmentHelperContract {
    fun confirm()
}
