package unnamed

/**
 * A paged screen's view (see OnboardingFragment, which implements it): the page pointer, the
 * page count and the progress bar.
 */
interface PagedScreenView {

    fun setCurrentPage(page: Int)

    fun showPageCount(count: Int)

    fun showProgress()

    fun setProgress(progress: Float)
}
