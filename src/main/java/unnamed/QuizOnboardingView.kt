package unnamed

/** The match quiz's host (AstrologerQuizOnboardingFragment): its progress and its back button. */
interface QuizOnboardingView {
    /** The progress, in percent. */
    fun scrollToPosition(progress: Int)
    /** The bar's dots, at the pages' percents. */
    fun showItems(items: ArrayList<Float>)
    fun hideLoading()
    /** The progress shows as a percentage text. */
    fun showEmptyState()
}
