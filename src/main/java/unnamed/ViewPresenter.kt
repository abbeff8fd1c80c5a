/*
 * Presenter contract: attach to a view with saved state, later detach from it.
 */
package unnamed

import android.os.Bundle

interface ViewPresenter<in V> {
    fun bindView(view: V, savedInstanceState: Bundle?)
    fun unbindView()
}
