package unnamed

/**
 * Extends FragmentHelperContract with a callback that receives a BottomSheetInfo and a call to
 * dismiss.
 */
interface Listener : FragmentHelperContract {
    fun onSelected(info: BottomSheetInfo)
    fun dismiss()
}
