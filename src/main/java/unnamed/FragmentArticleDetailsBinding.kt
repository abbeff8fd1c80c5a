/*
 * Holds the article details page's views and looks none of them up: whoever builds it passes every
 * view in, and getRoot returns the ConstraintLayout they sit in. The views cover the app bar with
 * its collapsing toolbar, image, title, date and comment counter, a collapsed toolbar with a back
 * button and its title, the body list, and a bottom container with the article input.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import genesis.nebula.module.guide.article.details.view.ArticleInputView

/**
 * The view binding of layout fragment_article_details, in the form the view-binding generator
 * writes; ArticleDetailsFragment's inflater fills it in this order.
 */
class FragmentArticleDetailsBinding(
    private val rootView: ConstraintLayout,
    val bottomContainer: View,
    val coordinator: AppBarLayout,
    val chatInputView: ArticleInputView,
    val body: RecyclerView,
    val backIB: AppCompatImageButton,
    val collapsedToolbar: FrameLayout,
    val collapsingToolbarLayout: CollapsingToolbarLayout,
    val constraintLayoutArticle: ConstraintLayout,
    val commentsCounter: TextView,
    val dateInfo: TextView,
    val tvTitleToolbar: TextView,
    val image: AppCompatImageView,
    val title: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
