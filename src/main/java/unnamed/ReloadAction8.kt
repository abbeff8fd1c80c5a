package unnamed

/**
 * A no-argument callback that asks the owner's router to reload.
 */
class ReloadAction8(private val owner: ChoosePartnerResultPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.router.showLoading()
    }
}
