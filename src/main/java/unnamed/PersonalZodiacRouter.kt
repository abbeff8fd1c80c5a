package unnamed

import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The personal zodiac screen's router (HoroscopeSharePresenter.router): back leaves the screen; its
 * pop-ups (a friend's removal to confirm, a characteristic's text, a message) open over the screen,
 * one at a time, and close on close().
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

    override fun showCharacteristic(title: String, characteristic: ExpandedText) {
        showHoroscope(
            BottomSheetInfo(
                title = title,
                message = characteristic.text.chunks.joinToString(" ") { it.chunk },
                button = DialogButton(activity.getString(R.string.button_gotIt), ::close),
                action = ::close,
                closeOnTouchOutside = true,
            )
        )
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
