/*
 * A no-argument action that tells the owner presenter's router to dismiss.
 */
package unnamed

class CompatibilitySheetDismissAction(
    private val owner: CompatibilityTabPresenter,
) : () -> Unit {
    override fun invoke() {
        owner.router.dismiss()
    }
}
