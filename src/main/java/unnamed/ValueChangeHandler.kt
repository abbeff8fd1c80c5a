/*
 * Adapts an int callback: each value loads reviews on the presenter with false.
 */
package unnamed

internal class ValueChangeHandler(
    private val target: DescriptionPresenter
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        target.loadReviews(value, false)
    }
}
