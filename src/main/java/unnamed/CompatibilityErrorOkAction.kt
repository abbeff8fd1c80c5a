/*
 * A no-argument action that asks the presenter's router to show loading.
 */
package unnamed

class CompatibilityErrorOkAction(private val owner: ChoosePartnerResultPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.router.showLoading()
    }
}
