/*
 * Error callback that forwards the throwable and the viaGPT flag to the store's api, if one is
 * set.
 */
package unnamed

class WriteNoteFragment5(
    private val fragment: NebulaTalkStore,
    private val viaGPT: Boolean,
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        fragment.api?.showError(throwable, viaGPT)
    }

}
