package unnamed

interface ItemView : NavigationHelper {

    fun showItem(openRoom: OpenRoom)

}
