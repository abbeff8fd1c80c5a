/*
 * Callback contract with separate no-data hooks for success and for failure.
 */
package unnamed

interface ActionCallback6 {
    fun onSuccess()

    fun onFailure()
}
