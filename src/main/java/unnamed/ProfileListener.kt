/*
 * Callbacks for a load finishing and for a bottom-sheet result.
 */
package unnamed

interface ProfileListener : FragmentHelperContract {
    fun onLoaded()
    fun onResult(bottomSheetInfo: BottomSheetInfo)
}
