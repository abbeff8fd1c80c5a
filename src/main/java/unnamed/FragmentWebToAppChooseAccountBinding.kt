package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.answer.SelectableAnswerListView

/**
 * The view binding of layout fragment_web_to_app_choose_account, the web-to-app account chooser (see
 * AccountChooserFragment, whose inflater looks the views up and keeps these).
 */
class FragmentWebToAppChooseAccountBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val actionButton: AppCompatButton,
    val oldAccBg: View,
    val answerList: SelectableAnswerListView,
    val title: AppCompatTextView,
    val messageText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
