/*
 * Holds the match quiz loader screen's progress view and button, and builds them from a
 * LayoutInflater, letting the inflater attach the layout itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The views of the match quiz's loader screen (layout fragment_astrologer_quiz_upload_result). */
class FragmentAstrologerQuizUploadResultBinding(
    private val rootView: ConstraintLayout,
    val uploadProgress: QuizLoaderView,
    val goToAstrologersButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologerQuizUploadResultBinding {
            val root = inflater.inflate(R.layout.fragment_astrologer_quiz_upload_result, parent, attachToParent)
            // When attaching, inflate returns the parent rather than the new layout, so the layout
            // is taken back as the parent's last child; with a null parent the !! throws. The
            // views found below are not checked for null.
            val view = if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else root
            return FragmentAstrologerQuizUploadResultBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.uploadProgress),
                view.findViewById(R.id.goToAstrologersButton),
            )
        }
    }
}
