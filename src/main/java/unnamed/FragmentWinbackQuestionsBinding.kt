/*
 * Holds the win-back question page's views: back button, options list, question text, subtitle,
 * submit label and title. The submit control is a text view, not a button, and getRoot returns the
 * ConstraintLayout root.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout fragment_winback_questions, the win-back offer's question page. */
class FragmentWinbackQuestionsBinding(
    private val rootView: ConstraintLayout,
    val backButton: AppCompatButton,
    val optionsList: SelectionListView,
    val questionText: AppCompatTextView,
    val subTitle: AppCompatTextView,
    val submit: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
