package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LifeAspectsView

/**
 * The view binding of layout view_life_aspects_item, in the form the view-binding generator writes;
 * LifeAspectsItemView looks its views up.
 */
class LifeAspectsItemBinding(
    private val rootView: ConstraintLayout,
    val aspects: LifeAspectsView,
    val icon: AppCompatImageView,
    val focus: TextView,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
