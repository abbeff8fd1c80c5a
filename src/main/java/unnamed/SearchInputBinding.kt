package unnamed

import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The binding of view_search_input (SearchInputView): the clear button and the text field. */
class SearchInputBinding(
    private val rootView: ConstraintLayout,
    val clearButton: AppCompatImageButton,
    val editView: EditText,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
