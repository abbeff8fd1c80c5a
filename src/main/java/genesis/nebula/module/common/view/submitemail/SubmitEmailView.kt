package genesis.nebula.module.common.view.submitemail

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/**
 * An email asked for: a title, the email field, the consent to receive emails, and a submit
 * button. The email is handed on only when it is a valid address; otherwise the field shows why
 * it was refused.
 */
class SubmitEmailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The title shown above the field, the button's text, and what a valid email is handed to (with the consent). */
    class Model(
        val title: String,
        val buttonText: String,
        val onSubmit: (email: String, isVerified: Boolean) -> Unit,
    )

    private val title = TextView(context).apply {
        setTextColor(context.getColor(android.R.color.white))
        textSize = 20f
    }
    val input = LabeledEditView(context).apply { setLabel(context.getString(R.string.email_label)) }
    val consent = AppCompatCheckBox(context).apply {
        setText(R.string.email_consent_description)
        setTextColor(context.getColor(android.R.color.white))
    }
    val submitButton = AppCompatButton(context).apply {
        setBackgroundColor(context.getColor(R.color.colorPrimary))
        setTextColor(context.getColor(android.R.color.white))
    }

    private var model: Model? = null

    init {
        orientation = VERTICAL
        listOf(title, input, consent, submitButton).forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        submitButton.setOnClickListener { submit() }
    }

    fun setModel(model: Model) {
        this.model = model
        title.text = model.title.ifBlank { context.getString(R.string.onboarding_email_title) }
        submitButton.text = model.buttonText
    }

    private fun submit() {
        val email = input.editView.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            input.setState(LabeledEditView.State.Error(context.getString(R.string.email_invalid)))
            return
        }
        input.setState(LabeledEditView.State.Default(isFocused = false))
        model?.onSubmit?.invoke(email, consent.isChecked)
    }

    /** Stops what animates while the page is hidden: the field's focus. */
    fun stopAnimations() {
        input.editView.clearFocus()
    }
}
