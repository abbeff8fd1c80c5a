/*
 * Extends FragmentHelperContract with one more call, onAction, taking no arguments.
 */
package unnamed

interface ChatOffersRouterContract : FragmentHelperContract {
    fun onAction()
}
