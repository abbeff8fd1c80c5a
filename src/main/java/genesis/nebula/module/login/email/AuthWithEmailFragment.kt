/*
 * Email-authentication screen in a passive-view setup. The presenter is attached in onViewCreated
 * with the fragment arguments and detached in onDestroyView, and in between it calls the view
 * methods here to move focus and show or hide content. System back presses go to an activity-level
 * callback registered in onCreate and are forwarded to the presenter. Model is the Parcelable
 * payload describing the auth flow, written and read field by field in one fixed order.
 */
package genesis.nebula.module.login.email

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import unnamed.AuthContext
import unnamed.AuthType
import unnamed.AuthWithEmailPresenter
import unnamed.AuthWithEmailView
import unnamed.ViewBindingScreenFragment
import unnamed.EmailFormView
import unnamed.FragmentAuthWithEmailBinding
import unnamed.clearInputFocus
import unnamed.showKeyboard

class AuthWithEmailFragment :
    ViewBindingScreenFragment<FragmentAuthWithEmailBinding>(FragmentAuthWithEmailBinding::inflate), AuthWithEmailView {

    /**
     * Must be set before onCreate, since back presses and onViewCreated both call it.
     */
    lateinit var presenter: AuthWithEmailPresenter

    /**
     * Enabled from construction, so while registered and active it consumes every back press and
     * the default back behaviour does not run.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun clearEmailFocus() {
        // Only direct children of the binding root are searched; an EmailFormView nested deeper is
        // not found and nothing happens. binding!! throws if called when no view binding exists.
        val emailWrapper = binding!!.root.children.firstOrNull { it is EmailFormView }
        if (emailWrapper != null) {
            (emailWrapper as EmailFormView).clearInputFocus()
        }
    }

    override fun focusEmailField() {
        val emailWrapper = binding!!.root.children.firstOrNull { it is EmailFormView }
        if (emailWrapper != null) {
            // Focus and keyboard are posted to the edit view's queue with a 200 ms delay instead
            // of running at once.
            val focusRun = Runnable {
                (emailWrapper as EmailFormView).emailView.editView.apply {
                    requestFocus()
                    showKeyboard()
                }
            }
            (emailWrapper as EmailFormView).emailView.editView.postDelayed(focusRun, 200)
        }
    }

    override fun setContentVisible(visible: Boolean) {
        binding!!.contentLayout.root.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment: it
        // is removed on destroy and inactive while the fragment is not started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * The presenter is detached before super, while the view still exists.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null and is handed to the presenter unchanged.
        presenter.attachView(this, arguments)
    }

    class Model(
        val authType: AuthType,
        val context: AuthContext,
        val isNewUser: Boolean,
        val isVerified: Boolean,
        val email: String? = null,
        val displayName: String? = null,
        val isLinked: Boolean = false,
        val isRequired: Boolean = false
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = object : Parcelable.Creator<Model> {
                override fun createFromParcel(source: Parcel): Model =
                    Model(
                        AuthType.valueOf(source.readString()!!),
                        AuthContext.valueOf(source.readString()!!),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must match createFromParcel exactly: authType, context, isNewUser, isVerified,
         * email, displayName, isLinked, isRequired. Booleans are stored as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(authType.name)
                writeString(context.name)
                writeInt(if (isNewUser) 1 else 0)
                writeInt(if (isVerified) 1 else 0)
                writeString(email)
                writeString(displayName)
                writeInt(if (isLinked) 1 else 0)
                writeInt(if (isRequired) 1 else 0)
            }
        }
    }

}
