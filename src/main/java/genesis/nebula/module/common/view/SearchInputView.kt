package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.SearchInputBinding

class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SearchInputBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_input, this, false)
        addView(view)

        // Every child below is required by the layout; a missing one aborts construction
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val clearButton = ViewBindings.findChildViewById<View>(view, R.id.clear_button) as AppCompatImageButton?
            ?: missing(R.id.clear_button)
        val editText = ViewBindings.findChildViewById<View>(view, R.id.editView) as EditText?
            ?: missing(R.id.editView)
        // The search icon only has to exist; it is not kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.search_icon) as AppCompatImageView?
            ?: missing(R.id.search_icon)

        binding = SearchInputBinding(view as ConstraintLayout, clearButton, editText)
    }

    /** The field's views: its clear button and text field. */
    val searchView: SearchInputBinding
        get() = binding

    /**
     * Returns the same EditText that the binding holds.
     */
    val editView: EditText
        get() = binding.editView as EditText

    /**
     * Selecting all after setting the text means the next keystroke replaces all of it; null
     * clears the field.
     */
    fun setText(text: String?) {
        (binding.editView as EditText).setText(text)
        (binding.editView as EditText).selectAll()
    }

    /** The text typed in a search field, as the field posts it on the app's bus. */
    class TextChanged(val text: CharSequence?)
}
