/*
 * Presenter contract with refreshable initialization plus visibility and loading queries.
 */
package unnamed

interface ScreenPresenter2 : BaseContract {

    fun initialize(refresh: Boolean): InitResult

    fun isVisible(): Boolean

    fun isLoading(): Boolean
}
