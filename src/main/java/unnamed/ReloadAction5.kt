package unnamed

class ReloadAction5(val viewModel: NebulatalkFeedPresenter) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        // Reloads from the presenter's current nextPageToken.
        NebulatalkFeedPresenter.refresh(viewModel, false, false, viewModel.nextPageToken, 9)
    }
}
