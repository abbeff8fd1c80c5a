package unnamed

/**
 * Screen navigation that can open a bottom sheet or close.
 */
interface Navigator2 : FragmentHelperContract {
    fun navigateTo(bottomSheetInfo: BottomSheetInfo)
    fun close()
}
