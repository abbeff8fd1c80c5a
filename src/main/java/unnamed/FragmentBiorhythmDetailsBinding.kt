package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout fragment_biorhythm_details, in the form the view-binding generator
 * writes; BiorhythmDetailsFragment's inflater looks its views up.
 */
class FragmentBiorhythmDetailsBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val recyclerView: RecyclerView,
    val toolbar: ToolbarBinding,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
