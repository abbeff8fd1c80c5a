package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.guide.relationship.chooser.view.RelationshipButtonsList

/**
 * The view binding of layout fragment_relationship_chooser (the relationship guide's choice of
 * flow: its background picture and the list of flows), in the form the view-binding generator
 * writes; RelationshipInflater inflates it.
 */
class FragmentRelationshipChooserBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val list: RelationshipButtonsList,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
