package unnamed

/**
 * The birth-time page's presenter as its screen calls it (see BirthTimeFragment's calls and
 * BirthTimePresenter): the chosen time, the time cleared, and the "I don't know" choice.
 */
interface PageCallbacks<in V> : ViewPresenter<V> {

    fun onPageScrolled(hour: Int, minute: Int)

    fun onPageReset()

    fun onPageSelected()
}
