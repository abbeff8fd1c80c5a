/*
 * Shows the email and Google sign-in buttons inside a constraint layout. Construction inflates the
 * layout and resolves each required child into a binding, and stops with an error naming the first
 * child it cannot find. Assigning a model afterwards reveals one button per listed option, styles
 * it, and routes its click to the model's onOptionClick with that option.
 */
package ob.co.module.login.view.authoptions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import genesis.nebula.R
import unnamed.AuthOption
import unnamed.AuthOptionsModel
import unnamed.ChildViews
import unnamed.Failures
import unnamed.ViewAuthButtonsBinding
import unnamed.ViewBackgrounds
import unnamed.title

class AuthOptionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter stores the value before walking its options, so the re-read of the field inside
     * each branch sees the new model. The null initializer does not run the setter, so binding is
     * always assigned by the time it runs.
     */
    var model: AuthOptionsModel? = null
        set(value) {
            field = value
            value?.options?.forEach { option ->
                when (option) {
                    AuthOption.EMAIL -> with(binding) {
                        // Captured here so the click listener calls the model that was current
                        // when the button was configured.
                        val model = this@AuthOptionButtonsView.model ?: return@with
                        emailButton.visibility = View.VISIBLE
                        emailButton.text = option.title(context)
                        val color = Color.parseColor("#FF90A2FF")
                        val drawable = ViewBackgrounds.createRoundedShape(emailButton, 22, 1)
                        drawable.paint.color = color
                        emailButton.background = drawable
                        emailButton.setOnClickListener { model.onOptionClick.invoke(option) }
                    }
                    AuthOption.GOOGLE -> with(binding) {
                        val model = this@AuthOptionButtonsView.model ?: return@with
                        group.visibility = View.VISIBLE
                        googleButtonText.text = option.title(context)
                        ViewBackgrounds.setRoundedBackground(22, googleButton, "#ffffff")
                        googleButton.setOnClickListener { model.onOptionClick.invoke(option) }
                    }
                }
            }
        }

    private val binding: ViewAuthButtonsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auth_buttons, this)
        // Each required child is looked up by id; the first missing one is reported by its resource name
        binding = run {
            // missingId is advanced just before each lookup, so after any null it still names the
            // view that was not found; for example, a missing text view leaves it at
            // authGoogleButtonText.
            var missingId = R.id.authEmailButton
            val emailButton = ChildViews.findChildById(R.id.authEmailButton, this) as AppCompatTextView?
            if (emailButton != null) {
                missingId = R.id.authGoogleButton
                val googleButton = ChildViews.findChildById(R.id.authGoogleButton, this) as View?
                if (googleButton != null) {
                    missingId = R.id.authGoogleButtonImage
                    // The image view is only checked for presence; it is not passed into the
                    // binding.
                    if (ChildViews.findChildById(R.id.authGoogleButtonImage, this) as AppCompatImageView? != null) {
                        missingId = R.id.authGoogleButtonText
                        val googleButtonText =
                            ChildViews.findChildById(R.id.authGoogleButtonText, this) as AppCompatTextView?
                        if (googleButtonText != null) {
                            missingId = R.id.googleBtnGroup
                            val group = ChildViews.findChildById(R.id.googleBtnGroup, this) as Group?
                            if (group != null) {
                                return@run ViewAuthButtonsBinding(
                                    this,
                                    emailButton,
                                    googleButton,
                                    googleButtonText,
                                    group
                                )
                            }
                        }
                    }
                }
            }
            Failures.fail("Missing required view with ID: " + resources.getResourceName(missingId))
            // The throw ends this path of the run block, so binding is assigned only when every
            // lookup succeeded.
            throw IllegalStateException()
        }
    }
}
