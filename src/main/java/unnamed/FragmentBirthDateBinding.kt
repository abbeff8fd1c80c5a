/*
 * Holds the birth-date page's views: background image, date spinner, message text and its two
 * buttons. It finds nothing itself; getRoot returns the ConstraintLayout the builder passed in.
 */
package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.DateSpinner

/** The view binding of layout fragment_birth_date (the onboarding's birth-date page). */
class FragmentBirthDateBinding(
    private val rootView: ConstraintLayout,
    val bgImage: AppCompatImageView,
    val anonimBtn: AppCompatButton,
    val cancelBtn: AppCompatButton,
    val datePicker: DateSpinner,
    val messageTxt: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
