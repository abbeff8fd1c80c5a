package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.ZodiacInfoStack

/**
 * The view binding of layout item_feed_character_detail (the sign's half picture, its title and
 * the two stacks of facts beside it), in the form the view-binding generator writes.
 */
class CharacterDetailBinding(
    private val rootView: ConstraintLayout,
    val icon: AppCompatImageView,
    val title: TextView,
    val leftInfo: ZodiacInfoStack,
    val rightInfo: ZodiacInfoStack,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): CharacterDetailBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return CharacterDetailBinding(rootView as ConstraintLayout, find(R.id.icon), find(R.id.title), find(R.id.leftInfo), find(R.id.rightInfo))
        }
    }
}
