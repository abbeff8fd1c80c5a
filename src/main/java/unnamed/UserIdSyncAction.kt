package unnamed

class UserIdSyncAction(val owner: UploadResultPresenter) : LambdaBase(0), () -> Unit {

    override fun invoke() {
        // Analytics is skipped while no user id is available.
        owner.interactor.getUserId()?.let { accountId ->
            owner.analyticsService.setUserId(accountId)
        }
    }
}
