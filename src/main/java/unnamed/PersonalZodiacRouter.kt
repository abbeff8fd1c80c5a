package unnamed

import android.os.Bundle
import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The personal zodiac screen's router (HoroscopeSharePresenter.router): back leaves the screen; its
 * pop-ups (a friend's removal to confirm, a message) open over the screen,
 * one at a time, and close on close(); a characteristic opens its own screen.
 */
class PersonalZodiacRouter : HoroscopeView {

    lateinit var activity: MainActivity

    lateinit var fragment: PersonalZodiacFragment

    var popupWindow: PopupWindow? = null

    /** Closes an open pop-up too, so none stays over the screen under it. */
    override fun goBack() {
        close()
        FragmentUtils.popActivityFragment(activity)
    }

    override fun close() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /** Asks before the friend is removed: the button confirms, closing the pop-up cancels. */
    override fun setData(partnerProfile: ConfirmAction) {
        showHoroscope(
            BottomSheetInfo(
                title = activity.getString(R.string.invitation_remove),
                message = null,
                button = DialogButton(activity.getString(R.string.invitation_confirm_remove), partnerProfile.onConfirm),
                action = partnerProfile.onCancel,
                closeOnTouchOutside = true,
            )
        )
    }

    /** Opens the sign's characteristic screen with the page's title and the characteristic. */
    override fun showCharacteristic(title: String, characteristic: ExpandedText) {
        val details = ZodiacSignCharacteristicFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putSerializable("zodiacCharacteristic", characteristic)
            }
        }
        showInMainActivity(activity, details, true)
    }

    override fun showLoading() {
        fragment.setLoaderVisible(true)
    }

    override fun hideLoading() {
        fragment.setLoaderVisible(false)
    }

    override fun showHoroscope(horoscope: BottomSheetInfo) {
        close()
        val window = PopupWindow(MessageDialogView(activity).apply { model = horoscope }, -1, -1)
        popupWindow = window
        window.showPopupDelayed(fragment.viewBinding.root)
    }
}
