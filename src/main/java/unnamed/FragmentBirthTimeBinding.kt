/*
 * Gives the birth-time page's views as typed properties. inflate builds the layout and hands its
 * root to bind, which finds the message, time picker, animation and two buttons by id; bind alone
 * serves a view that is already inflated.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R

/** The view binding of layout fragment_birth_time (the onboarding's birth-time page). */
class FragmentBirthTimeBinding(
    private val rootView: ConstraintLayout,
    val messageView: TextView,
    val timePicker: TimePicker,
    val animationView: LottieAnimationView,
    val primaryButton: AppCompatButton,
    val secondaryButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBirthTimeBinding {
            val view = inflater.inflate(R.layout.fragment_birth_time, parent, false)
            // With attachToParent true and a null parent, the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        /**
         * The root must be a ConstraintLayout, or the cast throws ClassCastException before any
         * lookup.
         */
        fun bind(view: View) = FragmentBirthTimeBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.messageView),
            view.findViewById(R.id.timePicker),
            view.findViewById(R.id.animationView),
            view.findViewById(R.id.primaryButton),
            view.findViewById(R.id.secondaryButton),
        )
    }
}
