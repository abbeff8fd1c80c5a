/*
 * View callbacks for showing a message and for showing or hiding loading.
 */
package unnamed

interface LoadingView6 {

    fun showMessage(message: String)

    fun showLoading()

    fun hideLoading()
}
