package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout fragment_zodiac_sign_characteristic (a sign's characteristic over the
 * app's background), in the form ZodiacSignCharacteristicFragment's inflater builds it.
 */
class FragmentZodiacSignCharacteristicBinding(
    private val rootView: ConstraintLayout,
    val background: View,
    val image: AppCompatImageView,
    val text: TextView,
    val title: TextView,
    val toolbar: FooterBinding,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
