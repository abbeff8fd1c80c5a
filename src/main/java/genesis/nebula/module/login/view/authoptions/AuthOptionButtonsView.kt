/*
 * Shows the login option buttons chosen by the model's options list. The layout is inflated
 * directly into this view and bound. Each assignment to the model walks the options in order.
 * Google reveals its button group, sets the label and uses listener index 1. Email reveals its
 * button, gives it a rounded tinted background and uses listener index 0. Every click listener
 * receives the whole model and the selected option. Buttons not listed keep the visibility they
 * have in the layout.
 */
package genesis.nebula.module.login.view.authoptions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.databinding.ViewAuthButtonsBinding
import unnamed.AuthOption
import unnamed.AuthOptionButtonsModel
import unnamed.AuthOptionClickListener
import unnamed.applyStyle
import unnamed.createShapeDrawable
import unnamed.text
import unnamed.throwIllegalState

class AuthOptionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STATE = 0
    }

    private val binding = ViewAuthButtonsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_auth_buttons, this)
    )

    var model: AuthOptionButtonsModel? = null
        set(value) {
            field = value
            value?.options?.forEach { authOption ->
                when (authOption) {
                    AuthOption.Google -> {
                        // model here is the field just assigned, so it is non-null whenever value
                        // is.
                        model?.let { model ->
                            binding.googleBtnGroup.visibility = View.VISIBLE
                            binding.authGoogleButton.apply {
                                binding.authGoogleButtonText.text = authOption.text(context)
                                applyStyle(22, this, "#ffffff")
                                setOnClickListener(AuthOptionClickListener(model, authOption, 1))
                            }
                        }
                    }
                    AuthOption.Email -> {
                        model?.let { model ->
                            binding.authEmailButton.apply {
                                visibility = View.VISIBLE
                                text = authOption.text(context)
                                background = Color.parseColor("#FF90A2FF").let { color ->
                                    createShapeDrawable(22, 1).apply {
                                        paint.color = color
                                    }
                                }
                                setOnClickListener(AuthOptionClickListener(model, authOption, 0))
                            }
                        }
                    }
                    else -> {
                        // forEach is inline, so this return leaves the setter itself and no later
                        // option is processed; the field is already assigned at this point.
                        throwIllegalState()
                        return
                    }
                }
            }
        }
}
