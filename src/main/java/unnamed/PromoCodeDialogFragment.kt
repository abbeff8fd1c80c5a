/*
 * Dialog fragment for the promo-code popup, driven by a PromoCodePresenter. onViewCreated binds
 * this view to the presenter and then narrows the window. onDestroyView unbinds it before the
 * views go away. The PromoCodeView methods all dereference binding with !!, so they may only run
 * while the view exists. The apply button starts disabled, PromoCodeTextWatcher enables it for
 * non-blank text, and a click passes the raw field text to the presenter.
 */
package unnamed

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.aws.PopupPromoCodeImage
import genesis.nebula.module.common.view.input.LabeledEditView

class PromoCodeDialogFragment :
    ViewBindingDialogFragment<PopupPromoCodeBinding>(PromoCodeBindingFactory),
    PromoCodeView {
    lateinit var presenter: PromoCodePresenter<PromoCodeView>

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun loadBackground() {
        Glide
            .with(binding!!.backgroundImage)
            .load(PopupPromoCodeImage.url)
            .into(binding!!.backgroundImage)
    }

    override fun setupCodeField() {
        binding!!.run {
            // Resets the field to its default state and sets the prompt label before the watcher
            // is attached.
            promoCodeInput.setState(LabeledEditView.State.Default(true))
            promoCodeInput.setLabel(getString(R.string.promo_code_prompt))
            // The watcher receives the whole binding so it can toggle the apply button and the
            // field state.
            promoCodeInput.editView.addTextChangedListener(PromoCodeTextWatcher(this))
        }
    }

    override fun setupApplyButton() {
        binding!!.run {
            applyButton.isEnabled = false
            applyButton.setOnClickListener { presenter.onApplyButtonClicked(promoCodeInput.editView.text.toString()) }
        }
    }

    override fun showCodeError(error: String?) {
        binding!!.run {
            // A null error is shown as an empty message by orEmpty.
            promoCodeInput.setState(LabeledEditView.State.Error(error.orEmpty()))
        }
    }

    override fun setupCloseButton() {
        binding!!.run {
            closeButton.setOnClickListener { presenter.onCloseButtonClicked() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must come before the window gets content. The window then starts as
        // MATCH_PARENT with a transparent background, and outside touches do not cancel it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroyView() {
        // Unbinds before super.onDestroyView, so the presenter is detached while the views still
        // exist.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the slide-in plays again when the dialog comes back from the
        // background.
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_scroll)
        binding!!.container.startAnimation(animation)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, null)
        // System display metrics give the full screen size, not the window size. For example, a
        // width of 1080 px gives 1080 × 0.77 = 831.6, truncated to 831 px. This replaces the
        // MATCH_PARENT width set in onCreateDialog, and the height wraps content.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val size = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dialogWidth = size.width() * (77f / 100)
        val dialog = dialog
        dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
