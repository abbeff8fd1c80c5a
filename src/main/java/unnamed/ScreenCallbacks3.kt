/*
 * Screen callbacks for showing items, retrying, toggling loading, dismissing and picking a
 * SetupPrompt.
 */
package unnamed

interface ScreenCallbacks3 {

    fun showItems(items: ArrayList<Any>)

    fun onRetry()

    fun setLoading(show: Boolean)

    fun dismiss()

    fun onItemSelected(item: SetupPrompt)
}
