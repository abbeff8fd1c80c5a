package unnamed

interface Reloadable : FragmentHelperContract {

    /**
     * Asks the implementer to load its content again.
     */
    fun refresh()
}
