package unnamed

interface ScreenView11 : NavigationHelper {

    /**
     * The only member this view adds on top of NavigationHelper.
     */
    fun refresh()
}
