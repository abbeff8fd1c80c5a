package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of item_calendar_detail: the blurred and the open picture and the unlock button. */
class CalendarDetailBinding(
    private val rootView: ConstraintLayout,
    val calendarBlurImage: AppCompatImageView,
    val calendarDetailImage: AppCompatImageView,
    val calendarDetailUnlockBtn: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
