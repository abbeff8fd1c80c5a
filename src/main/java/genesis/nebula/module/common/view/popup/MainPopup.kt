/*
 * A popup view that inflates its layout once and shows a PopupModel's title, message and two
 * button labels. Assigning the model fills the texts, colours the buttons and attaches click
 * handlers: index 0 for the popup itself, 1 for the positive button and 2 for the negative button.
 * When the view attaches, it plays a bounce animation on the container if the model asks for one.
 * So the model must be set before the view is attached for the animation to run.
 */
package genesis.nebula.module.common.view.popup

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.databinding.PopupMainDarkBinding
import unnamed.MainPopupClickListener
import unnamed.PopupModel
import unnamed.applyStyle

class MainPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without a parent, then added in init below.
     */
    private val binding = PopupMainDarkBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    var model: PopupModel? = null
        set(value) {
            field = value
            // A null model clears the texts but still restyles the view and wires the listeners.
            binding.title.text = value?.title
            binding.message.text = value?.message
            // Makes link spans in the message respond to taps.
            binding.message.movementMethod = LinkMovementMethod.getInstance()
            binding.positiveButton.text = value?.positiveButton?.text
            binding.negativeButton.text = value?.negativeButton?.text
            applyStyle(28, binding.container, "#222946")
            value?.let {
                binding.positiveButton.setTextColor(resources.getColor(R.color.colorPrimary, null))
            }
            // Only colours the negative button when the model defines one; the positive colour
            // depends only on a non-null model.
            value?.negativeButton?.let {
                binding.negativeButton.setTextColor(resources.getColor(R.color.colorPrimary, null))
            }
            setOnClickListener(MainPopupClickListener(this, 0))
            binding.positiveButton.setOnClickListener(
                MainPopupClickListener(this, 1)
            )
            binding.negativeButton.setOnClickListener(
                MainPopupClickListener(this, 2)
            )
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (model?.animate == true) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_animation)
            binding.container.startAnimation(animation)
        }
    }
}
