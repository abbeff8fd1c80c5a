package unnamed

internal class UploadReloadAction(
    private val presenter: UploadResultPresenter
) : () -> Unit {

    /**
     * Posts the shared reload event; the held presenter is not used here.
     */
    override fun invoke() {
        EventBus.post(UploadResultPresenter.ReloadEvent.instance)
    }
}
