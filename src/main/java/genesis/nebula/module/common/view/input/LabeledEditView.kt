/*
 * Inflates view_labeled_edit into this vertical layout and keeps its label, field, status icon and
 * error text in a Binding, so callers reach the children without looking them up again. setState
 * switches between Default, which hides the error text and may focus the field, and Error, which
 * shows the message with the given gravity.
 */
package genesis.nebula.module.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import genesis.nebula.R

/**
 * A text field with its label above and, beside it, a status icon; an error state shows its
 * message under the field.
 */
class LabeledEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    class Binding(val label: TextView, val editView: EditText, val statusIcon: AppCompatImageView, val errorText: TextView)

    sealed class State {
        class Default(val isFocused: Boolean) : State()
        class Error(val message: String, val gravity: Int = Gravity.START) : State()
    }

    val binding: Binding

    val editView: EditText get() = binding.editView

    init {
        orientation = VERTICAL
        // Attached here (true), so the layout's children end up inside this view and the ids below
        // are found in it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_labeled_edit, this, true)
        binding = Binding(view.findViewById(R.id.label), view.findViewById(R.id.editView), view.findViewById(R.id.statusIcon), view.findViewById(R.id.errorText))
    }

    fun setLabel(label: String) {
        binding.label.text = label
    }

    fun setState(state: State) {
        when (state) {
            is State.Default -> {
                binding.errorText.visibility = View.GONE
                // Default with isFocused false leaves focus as it is; it does not clear it.
                if (state.isFocused) editView.requestFocus()
            }
            is State.Error -> {
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = state.message
                binding.errorText.gravity = state.gravity
            }
        }
    }
}
