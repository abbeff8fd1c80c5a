package unnamed

/**
 * Chat-screen navigation on top of FragmentHelperContract: closing and showing an error.
 */
interface ChatScreenRouter : FragmentHelperContract {

    fun close()

    fun showError()
}
