package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/**
 * The email sign-in/sign-up form: email and password, an error line, and a submit button whose
 * press goes on the app's event bus as an [EmailFormSubmit] for the screen's presenter.
 */
class EmailFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val emailView: LabeledEditView
    val passwordView: LabeledEditView
    val errorView: TextView
    val submitButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_email_form, this, true)
        emailView = findViewById(R.id.emailInput)
        passwordView = findViewById(R.id.passwordInput)
        errorView = findViewById(R.id.formError)
        submitButton = findViewById(R.id.submitButton)
        emailView.setLabel(context.getString(R.string.auth_email))
        passwordView.setLabel(context.getString(R.string.auth_password))
        passwordView.editView.inputType =
            android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        submitButton.setOnClickListener {
            showError(null)
            StickyEventBus.post(EmailFormSubmit(this, emailView.editView.text.toString(), passwordView.editView.text.toString()))
        }
    }

    /** Shows [message] under the fields, or hides the error line for null. */
    fun showError(message: String?) {
        errorView.text = message
        errorView.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}

/** The form's fields as they were when its submit button was pressed. */
class EmailFormSubmit(val form: EmailFormView, val email: String, val password: String)

/** Takes the focus off the form's fields (and so the keyboard away). */
fun EmailFormView.clearInputFocus() {
    emailView.editView.clearFocus()
    passwordView.editView.clearFocus()
}
