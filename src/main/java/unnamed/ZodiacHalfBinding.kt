package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.ZodiacInfoStack

/** The view binding of view_zodiac_half: its details block and title. */
class ZodiacHalfBinding(
    private val rootView: ConstraintLayout,
    val details: ZodiacHalfDetailsBinding,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}

/** The binding of the half-zodiac card's details: the sign's picture, the name and the two info columns. */
class ZodiacHalfDetailsBinding(
    private val rootView: View,
    val zodiac: AppCompatImageView,
    val name: TextView,
    val leftInfoLayout: ZodiacInfoStack,
    val rightInfoLayout: ZodiacInfoStack,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ZodiacHalfDetailsBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ZodiacHalfDetailsBinding(view, find(R.id.zodiac), find(R.id.name), find(R.id.leftInfoLayout), find(R.id.rightInfoLayout))
        }
    }
}
