/*
 * Holds the welcome page's views: an ad container, close and skip buttons, the moon icon, the quiz
 * image and the start button. getRoot is typed as plain View, so callers needing the
 * ConstraintLayout API must cast.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The match quiz's welcome (fragment_astrologer_quiz_welcome), as WelcomeBindingInflater finds its views. */
class FragmentAstrologerQuizWelcomeBinding(
    private val root: ConstraintLayout,
    val adContainer: FrameLayout,
    val closeIb: AppCompatImageButton,
    val moonIcon: AppCompatImageView,
    val quizImage: AppCompatImageView,
    val skip: AppCompatButton,
    val startButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): View = root
}
