/*
 * Routing contract that opens a bottom sheet described by BottomSheetInfo or closes the screen.
 */
package unnamed

interface BirthPlaceRouter : FragmentHelperContract {
    fun navigateTo(bottomSheetInfo: BottomSheetInfo)
    fun close()
}
