package unnamed

/**
 * Router of the feed's tag filter: leaving it returns to the feed.
 */
interface Reloadable {
    fun onBackPressed()
}
