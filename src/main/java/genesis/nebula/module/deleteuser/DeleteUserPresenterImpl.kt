package genesis.nebula.module.deleteuser

import android.os.Bundle
import android.widget.PopupWindow
import android.widget.Toast
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.BundleCompat
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.DeleteUserPresenter
import unnamed.DeleteUserView
import unnamed.DialogButton
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.MessageDialogView
import unnamed.NotificationDialogData
import unnamed.UserInteractor
import unnamed.popupAnchor
import unnamed.showPopupDelayed

/**
 * The delete-user pop-up's presenter: once the pop-up is shown, the user is deleted on the back end
 * (a user with a sign-in account confirms first) and the app starts again with its intent, as a new
 * user. The pop-up's type comes in its arguments under [KEY_TYPE] (Default when absent).
 */
class DeleteUserPresenterImpl(
    val interactor: UserInteractor,
    private val activity: MainActivity,
) : DeleteUserPresenter {

    var view: DeleteUserView? = null
    /** Set by attach; the screen clears it on the next resume before it checks. */
    var pendingCheck = false
    var type: DeleteUserPopupFragment.Type = DeleteUserPopupFragment.Type.Default
    private var popup: PopupWindow? = null
    private val disposables = CompositeDisposable()

    fun attach(view: DeleteUserView, arguments: Bundle?) {
        this.view = view
        type = arguments?.let { BundleCompat.getParcelable(it, KEY_TYPE, DeleteUserPopupFragment.Type::class.java) }
            ?: DeleteUserPopupFragment.Type.Default
        pendingCheck = true
    }

    /** Asks before the deletion: Continue deletes, Cancel closes the pop-up. */
    fun showAuthConfirmation() {
        val dialog = MessageDialogView(activity)
        dialog.model = NotificationDialogData(
            title = type.getTitle(activity),
            primaryButton = DialogButton(activity.getString(R.string.alert_action_cancel)) {
                popup?.dismiss()
                FragmentUtils.popActivityFragment(activity)
            },
            secondaryButton = DialogButton(activity.getString(R.string.alert_action_continue)) {
                popup?.dismiss()
                deleteUser()
            },
        )
        popup = PopupWindow(dialog, MATCH_PARENT, MATCH_PARENT).also { it.showPopupDelayed(activity.popupAnchor()) }
    }

    /** Deletes the user; on success the app starts again, on failure the error shows and the pop-up closes. */
    fun deleteUser() {
        disposables.add(
            interactor.userRepository.observeUserUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity.finish()
                    activity.startActivity(activity.intent)
                }, {
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    FragmentUtils.popActivityFragment(activity)
                }),
        )
    }

    companion object {
        const val KEY_TYPE = "type"
    }
}
