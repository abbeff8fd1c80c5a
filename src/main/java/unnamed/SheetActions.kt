/*
 * Contract for a sheet with select and cancel actions.
 */
package unnamed

interface SheetActions : FragmentHelperContract {
    fun onSelect()
    fun onCancel()
}
