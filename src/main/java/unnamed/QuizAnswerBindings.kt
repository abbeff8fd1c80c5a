package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

// The rows of a quiz page's list (QuizAnswerAdapter): the question, and the answers as rows or pictures.

/** The question row (item_quiz_answer_header). */
class HeaderBinding(val image: AppCompatImageView, val title: AppCompatTextView, private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** An answer row with its text (item_quiz_answer_row). */
class AnswerRowBinding(val icon: AppCompatImageView, val title: AppCompatTextView, private val rootView: ConstraintLayout) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** An answer shown by its picture alone (item_quiz_answer_column). */
class AnswerColumnBinding(private val rootView: ConstraintLayout, val icon: AppCompatImageView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
