/*
 * Binds the gender page: inflate creates the layout and hands it to bind, which casts the root and
 * finds the option grid and error text, so a view inflated elsewhere can be bound without
 * inflating again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.onboarding.newone.view.optionlistview.OptionButtonGridView

/** The view binding of layout fragment_gender (the onboarding's gender page). */
class FragmentGenderBinding(
    private val rootView: ConstraintLayout,
    val profileGender: OptionButtonGridView,
    val textErrorMessage: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentGenderBinding {
            val view = inflater.inflate(R.layout.fragment_gender, parent, false)
            // With attachToParent true and a null parent, the !! throws before binding.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        /**
         * The root must be a ConstraintLayout or the cast throws ClassCastException.
         */
        fun bind(view: View) = FragmentGenderBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.profileGender),
            view.findViewById(R.id.textErrorMessage),
        )
    }
}
