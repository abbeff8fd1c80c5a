/*
 * Adds one no-argument onRead callback to FragmentHelperContract.
 */
package unnamed

interface ReadableListener : FragmentHelperContract {
    fun onRead()
}
