package unnamed

import genesis.nebula.R

class PermissionDialogBuilder(private val presenter: FriendRequestPresenter) : Function0<Unit> {

    /**
     * The texts are read from presenter.context on each call; the settings button closes the
     * pop-up.
     */
    override fun invoke() {
        presenter.router.onSessionUpdated(
            BottomSheetInfo(
                title = presenter.context.getString(R.string.disable_contacts_permission_title),
                message = presenter.context.getString(R.string.disable_contacts_permission_subtitle),
                button = DialogButton(
                    title = presenter.context.getString(R.string.settings_title),
                    action = presenter.router::onSessionCancelled
                )
            )
        )
    }
}
