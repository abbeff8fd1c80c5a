package unnamed

import android.os.Bundle

/**
 * The support-Ukraine screen's presenter (SupportUkraineFragment): bound with the screen's
 * arguments, unbound with its view, and told of a back press (hideProgress).
 */
interface TalkCommentsPresenter<V> {
    fun attachView(view: V, arguments: Bundle?)
    fun unbindView()
    fun hideProgress()
}
