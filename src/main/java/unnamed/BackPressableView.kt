package unnamed

import android.os.Bundle

/** A screen's presenter that takes its view with the screen's arguments and handles Back and the screen's submit. */
interface BackPressableView<V> {
    fun attachView(view: V, savedInstanceState: Bundle?)

    fun showSnackbar(email: String, toggleSubscription: Boolean)

    fun onBackPressed()

    fun unbindView()
}
