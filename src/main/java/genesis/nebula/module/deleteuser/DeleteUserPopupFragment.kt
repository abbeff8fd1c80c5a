/*
 * Shows the delete-user popup and decides on resume whether deletion proceeds. The presenter is
 * attached with the fragment arguments in `onViewCreated`. On resume, if the presenter has
 * `pendingCheck` set, auth types show an auth confirmation when the stored user has an account;
 * otherwise the user is deleted directly. The presenter's view reference is cleared before the
 * view is destroyed.
 */
package genesis.nebula.module.deleteuser

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.R
import kotlinx.parcelize.Parcelize
import unnamed.BackPressCallback
import unnamed.ViewBindingScreenFragment
import unnamed.DeleteUserBinding
import unnamed.DeleteUserLayout
import unnamed.DeleteUserPresenter
import unnamed.DeleteUserView

class DeleteUserPopupFragment :
    ViewBindingScreenFragment<DeleteUserBinding>(DeleteUserLayout.INSTANCE),
    DeleteUserView {

    lateinit var presenter: DeleteUserPresenter

    val backPressedCallback = BackPressCallback(true, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as DeleteUserPresenterImpl).attach(this, arguments)
    }

    override fun onResume() {
        super.onResume()
        (presenter as DeleteUserPresenterImpl).apply {
            // The flag is cleared before acting, so a later resume does not repeat the check or
            // the deletion.
            if (pendingCheck) {
                pendingCheck = false
                when (type) {
                    Type.AuthEmail, Type.AuthGoogle -> {

                        val user = interactor.userRepository.getUser()
                        // A null user and a user without an account both skip confirmation and
                        // delete at once.
                        if (user?.account != null) {
                            showAuthConfirmation()
                        } else {
                            deleteUser()
                        }
                    }

                    Type.Default -> {
                        deleteUser()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        (presenter as DeleteUserPresenterImpl).view = null
        super.onDestroyView()
    }

    /**
     * AuthEmail and AuthGoogle resolve the same message string; only Default uses a different one.
     */
    @Parcelize
    enum class Type : Parcelable {
        AuthEmail {
            override fun getTitle(context: Context): String =
                context.getString(R.string.debug_delete_user_type_auth_dialog_message)
        },
        AuthGoogle {
            override fun getTitle(context: Context): String =
                context.getString(R.string.debug_delete_user_type_auth_dialog_message)
        },
        Default {
            override fun getTitle(context: Context): String =
                context.getString(R.string.debug_delete_user_type_default_dialog_message)
        };

        abstract fun getTitle(context: Context): String
    }
}
