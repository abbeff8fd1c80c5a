/*
 * Gives the birth-place page's views as typed properties: inflate builds the layout, finds the
 * title, search field, progress bar, place list and next and skip buttons by id, and passes them
 * with the root to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/** The view binding of layout fragment_birth_place (the onboarding's birth-place page). */
class FragmentBirthPlaceBinding(
    private val rootView: ConstraintLayout,
    val title: TextView,
    val input: LabeledEditView,
    val progress: ProgressBar,
    val placeList: RecyclerView,
    val nextButton: AppCompatButton,
    val skipButton: AppCompatButton,
) : ViewBinding {

    /**
     * Narrows ViewBinding's root type to ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBirthPlaceBinding {
            // Inflating against the parent with attach off gives the root the parent's layout
            // params; the root joins the parent only on the next line.
            val view = inflater.inflate(R.layout.fragment_birth_place, parent, false)
            if (attachToParent) parent!!.addView(view)
            return FragmentBirthPlaceBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.birthPlaceTitle),
                view.findViewById(R.id.birthPlaceInput),
                view.findViewById(R.id.birthPlaceProgress),
                view.findViewById(R.id.birthPlaceList),
                view.findViewById(R.id.birthPlaceNextButton),
                view.findViewById(R.id.birthPlaceSkipButton),
            )
        }
    }
}
