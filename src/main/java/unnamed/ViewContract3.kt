package unnamed

/**
 * Adds progress, content, empty state and action binding to BaseView2.
 */
interface ViewContract3 : BaseView2 {

    fun showProgress(progress: Int)

    fun showContent(page: OnboardingPageHolder)

    fun showEmpty()

    fun bindActions()
}
