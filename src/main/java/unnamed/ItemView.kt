/*
 * View contract that adds, to its base contract, the ability to show an OpenRoom.
 */
package unnamed

interface ItemView : FragmentHelperContract {

    fun showItem(openRoom: OpenRoom)

}
