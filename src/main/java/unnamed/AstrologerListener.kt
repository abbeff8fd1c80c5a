/*
 * Fragment helper contract that also receives a parameterless onEvent callback.
 */
package unnamed

interface AstrologerListener : FragmentHelperContract {
    fun onEvent()
}
