/*
 * Holds the match quiz host's views, already found and passed in, so the fragment reaches each by
 * field instead of looking it up.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.feed.quiz.view.QuizProgressBar

/** The match quiz's host (fragment_astrologer_quiz_onboarding), as the fragment's inflater finds its views. */
class AstrologerQuizOnboardingBinding(
    private val root: ConstraintLayout,
    val frameContainer: FrameLayout,
    val horizontalProgress: QuizProgressBar,
    val contentFrame: FrameLayout,
    val textProgress: AppCompatTextView,
    val toolbarBackIb: AppCompatImageButton,
) : ViewBinding {
    /**
     * The root is returned as a plain View, so a caller that needs the ConstraintLayout itself
     * must cast it.
     */
    override fun getRoot(): View = root
}
