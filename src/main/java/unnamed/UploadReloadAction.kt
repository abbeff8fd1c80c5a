/*
 * Asks the upload-result screen to reload by posting its ReloadEvent.
 */
package unnamed

internal class UploadReloadAction(
    private val presenter: genesis.nebula.module.onboarding.common.uploadresult.UploadResultViewModel
) : () -> Unit {

    override fun invoke() {
        // Every invoke posts the same shared instance.
        EventBus.post(genesis.nebula.module.onboarding.common.uploadresult.UploadResultViewModel.ReloadEvent.instance)
    }
}
