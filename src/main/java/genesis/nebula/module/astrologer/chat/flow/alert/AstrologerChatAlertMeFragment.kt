/*
 * Runs the alert-me confirmation screen as a view-binding fragment that hands its work to a
 * presenter. The presenter is bound with the fragment arguments once the view exists, is unbound
 * before the view is torn down, and receives every back press as a close click.
 */
package genesis.nebula.module.astrologer.chat.flow.alert

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import unnamed.AstrologerChatAlertMeBinding
import unnamed.AstrologerChatAlertMePresenter
import unnamed.AstrologerChatAlertMeView
import unnamed.AstrologerStatus
import unnamed.BackPressedHandler
import unnamed.BindingFragment

class AstrologerChatAlertMeFragment :
    BindingFragment<AstrologerChatAlertMeBinding>(AstrologerChatAlertMeBinding::inflate),
    AstrologerChatAlertMeView {

    lateinit var presenter: AstrologerChatAlertMePresenter

    val backPressedCallback = BackPressedHandler {
        presenter.closeClick()
    }

    // A visible consent checkbox must be checked before the presenter's flag is taken into account
    fun updateConfirmButton() = with(binding!!) {
        // A hidden checkbox makes isConsentValid false but skips the first branch, so the
        // presenter flag alone decides. Only a visible, unchecked box forces the button off.
        val isConsentValid = consentCheckbox.isVisible && consentCheckbox.isChecked
        if (!isConsentValid && consentCheckbox.isVisible) {
            confirmButton.isEnabled = false
        } else {
            confirmButton.isEnabled = (presenter as AstrologerChatAlertMePresenterImpl).isConfirmEnabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it follows the
        // fragment's lifecycle rather than staying on the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as AstrologerChatAlertMePresenterImpl).bind(this, arguments)
    }

    override fun onDestroyView() {
        (presenter as AstrologerChatAlertMePresenterImpl).unbind()
        super.onDestroyView()
    }

    class Model(
        val status: AstrologerStatus,
        val astrologerId: String,
        val sourceId: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in the order astrologerId, status enum name, sourceId, and the
         * creator must read them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(astrologerId)
            dest.writeString(status.name)
            dest.writeString(sourceId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = AlertMeModelCreator()
        }
    }
}
