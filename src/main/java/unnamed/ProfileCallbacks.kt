/*
 * Callbacks that report either a loaded choice list state or an optional error string.
 */
package unnamed

interface ProfileCallbacks {
    fun onProfileLoaded(data: ChoiceListState)
    fun onError(bottomSheetState: String?)
}
