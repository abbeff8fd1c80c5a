/*
 * Extends the fragment helper contract with showing loading and a dialog.
 */
package unnamed

interface ApiResponse : FragmentHelperContract
{
  fun showLoading()
  fun showDialog(info: BottomSheetInfo)
}
