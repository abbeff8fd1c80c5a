/*
 * Router contract adding loading, completion and dismiss calls to the fragment-helper navigation.
 */
package unnamed

interface WriteReviewRouterContract : FragmentHelperContract {

    fun showLoading()

    fun onComplete()

    fun onDismiss()

}
