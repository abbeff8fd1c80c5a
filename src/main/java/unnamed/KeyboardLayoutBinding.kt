/*
 * Inflates the onboarding name page and keeps direct references to its views, found by id, so
 * callers read them from the binding instead of searching the view tree.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/**
 * The view binding of layout fragment_onboarding_name (the onboarding's name page), whose upper
 * part (scaledView) moves and fades (fadingView) while the keyboard covers the page.
 */
class KeyboardLayoutBinding(
    private val rootView: ConstraintLayout,
    val scaledView: View,
    val fadingView: Guideline,
    val icon: AppCompatImageView,
    val title: TextView,
    val description: TextView,
    val editContainer: LabeledEditView,
    val nextButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): KeyboardLayoutBinding {
            // Inflating with attachToRoot false and adding the view afterwards still gives the
            // root layout params from parent, while the caller chooses whether it is attached.
            val view = inflater.inflate(R.layout.fragment_onboarding_name, parent, false)
            // When attachToParent is true, parent must not be null, or the !! throws a
            // NullPointerException.
            if (attachToParent) parent!!.addView(view)
            // The arguments follow the constructor's order, and the ids differ from the field
            // names; for example, nameInput fills editContainer and nameNextButton fills
            // nextButton.
            return KeyboardLayoutBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.scaledView),
                view.findViewById(R.id.fadingView),
                view.findViewById(R.id.nameIcon),
                view.findViewById(R.id.nameTitle),
                view.findViewById(R.id.nameDescription),
                view.findViewById(R.id.nameInput),
                view.findViewById(R.id.nameNextButton),
            )
        }
    }
}
