/*
 * Callbacks through which a screen receives load progress, results, list content, selection and
 * astrologer changes; onListLoaded takes a star-projected ArrayList, so implementers can read its
 * elements only as Any?.
 */
package unnamed

interface ScreenCallbacks4 {

    fun onResult(callback: TypedCallback)

    fun onMessage(message: String)

    fun onListLoaded(list: ArrayList<*>)

    fun onEmpty()

    fun onLoadStarted()

    fun onLoadFinished()

    fun onRefresh()

    fun onRetry()

    fun onClear()

    fun onDismiss()

    fun onItemSelected(item: SelectedItem)

    fun onItemAdded(astrologer: Astrologer)

    fun onItemRemoved(astrologer: Astrologer)

    fun onVisibilityChanged(isVisible: Boolean)

    fun onEnabledChanged(isEnabled: Boolean)

    fun onStart2()

    fun onStop2()

}
