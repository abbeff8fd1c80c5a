package unnamed

import android.os.Bundle

/**
 * The balance screen's presenter: bound to its view with the screen's arguments, told when the
 * user leaves, and unbound with the view.
 */
interface BalancePresenter<V> {
    fun bindView(view: Any, savedInstanceState: Bundle?)
    fun onBack()
    fun unbindView()
}
