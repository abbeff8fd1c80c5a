package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import genesis.nebula.R
import genesis.nebula.module.common.view.ZodiacInfoStack

/**
 * The view binding of layout fragment_zodiac_details, a sign's details: the background, the app
 * bar over the sign's header (picture, dates and its two stacks of facts), the texts' list and the
 * bar with its back button and title.
 */
class FragmentZodiacDetailsBinding(
    private val rootView: CoordinatorLayout,
    val appBar: AppBarLayout,
    val backgroundImage: AppCompatImageView,
    val footer: Footer,
    val header: Header,
    val headerView: View,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    /** The sign's header: its picture, dates and the two stacks of facts. */
    class Header(
        val root: ConstraintLayout,
        val image: AppCompatImageView,
        val title: AppCompatTextView,
        val firstStack: ZodiacInfoStack,
        val secondStack: ZodiacInfoStack,
    )

    /** The bar over the screen: the toolbar's content with its back button and title. */
    class Footer(
        val root: Toolbar,
        val toolbar: ConstraintLayout,
        val title: AppCompatTextView,
        val backButton: AppCompatImageButton,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentZodiacDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_zodiac_details, parent, false)
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentZodiacDetailsBinding(
                root as CoordinatorLayout, find(R.id.appBar), find(R.id.backgroundImage),
                Footer(find(R.id.footer), find(R.id.toolbar), find(R.id.toolbarTitle), find(R.id.backButton)),
                Header(find(R.id.header), find(R.id.image), find(R.id.title), find(R.id.firstStack), find(R.id.secondStack)),
                find(R.id.headerView), find(R.id.recyclerView),
            )
        }
    }
}
