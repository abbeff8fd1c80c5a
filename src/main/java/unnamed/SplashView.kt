/*
 * View contract with just two calls, to show and to hide progress.
 */
package unnamed

interface SplashView {

    fun showProgress()

    fun hideProgress()

}
