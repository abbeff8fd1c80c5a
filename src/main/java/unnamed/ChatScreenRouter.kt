package unnamed

/**
 * Chat-screen navigation on top of FragmentHelper: closing and showing an error.
 */
interface ChatScreenRouter : FragmentHelper {

    fun close()

    fun showError()
}
