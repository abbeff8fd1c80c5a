/*
 * Inflates the quiz picture page and keeps its two images and its Next button, and getRoot returns
 * the ConstraintLayout root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The views of the quiz's picture page (layout fragment_quiz_picture_page): its two pictures and Next. */
class FragmentQuizPicturePageBinding(
    private val rootView: ConstraintLayout,
    val imageQuiz: AppCompatImageView,
    val imageView: AppCompatImageView,
    val buttonNext: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentQuizPicturePageBinding {
            val root = inflater.inflate(R.layout.fragment_quiz_picture_page, parent, attachToParent)
            // With attachToParent true, LayoutInflater.inflate returns parent rather than the new
            // view, so the view is taken as parent's last child: a parent with 2 children gets the
            // page at index 2. A true flag with a null parent throws at parent!!.
            val view = if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root
            return FragmentQuizPicturePageBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.imageQuiz),
                view.findViewById(R.id.imageView),
                view.findViewById(R.id.buttonNext),
            )
        }
    }
}
