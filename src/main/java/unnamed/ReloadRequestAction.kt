/*
 * Asks the presenter's dialog controller, if one is present, to reload with both flags true.
 */
package unnamed

class ReloadRequestAction(val host: LiveChatPresenter) : BaseLambda(0), Function0<Unit> {
    override fun invoke() {
        host.dialogController?.reload(true, true)
    }
}
