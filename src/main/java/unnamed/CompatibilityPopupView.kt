/*
 * Builds a popup view that inflates its layout into itself, looks up seven child views by id, and
 * throws if any of them is absent. setModel stores the model, loads the popup image with Glide,
 * and appends one button per model entry to the buttons layout before spacing them. Each time the
 * view is attached to a window, the animated view plays the popup_show animation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.adsbutton.WatchAdsButtonView

class CompatibilityPopupView(
    activity: MainActivity
) : ConstraintLayout(activity, null, 0) {

    /**
     * Last model passed to setModel; it is null until then, or after setModel(null).
     */
    private var model: CompatibilityPopupModel? = null
    /**
     * Assigned once in init, and only when every lookup succeeds. It holds the inflated root and
     * its seven children.
     */
    val binding: CompatibilityPopupBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root, which addView then
        // places inside this view; the lookups below search that root.
        val container = LayoutInflater.from(activity).inflate(2131559010, this, false)
        addView(container)
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // the chain stops and the exception below names that view.
        var missingId = 2131362378
        var views: CompatibilityPopupBinding? = null
        val buttonsLayout = ViewBindings.findChildViewById<View>(container, 2131362378) as ConstraintLayout?
        if (buttonsLayout != null) {
            missingId = 2131362379
            val popupText = ViewBindings.findChildViewById<View>(container, 2131362379) as AppCompatTextView?
            if (popupText != null) {
                missingId = 2131362380
                val secondText = ViewBindings.findChildViewById<View>(container, 2131362380) as AppCompatTextView?
                if (secondText != null) {
                    missingId = 2131362381
                    val textRow = ViewBindings.findChildViewById<View>(container, 2131362381) as LinearLayoutCompat?
                    if (textRow != null) {
                        missingId = 2131362382
                        val thirdText = ViewBindings.findChildViewById<View>(container, 2131362382) as AppCompatTextView?
                        if (thirdText != null) {
                            missingId = R.id.container
                            val contentLayout = ViewBindings.findChildViewById<View>(container, R.id.container) as ConstraintLayout?
                            if (contentLayout != null) {
                                missingId = 2131362918
                                val image = ViewBindings.findChildViewById<View>(container, 2131362918) as AppCompatImageView?
                                if (image != null) {
                                    // Reached only when all seven lookups succeeded; otherwise
                                    // views stays null.
                                    views = CompatibilityPopupBinding(
                                        container as ConstraintLayout,
                                        buttonsLayout,
                                        popupText,
                                        secondText,
                                        textRow,
                                        thirdText,
                                        contentLayout,
                                        image
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the second lookup fails, missingId still holds that id, and getResourceName
        // turns it into the resource name shown in the message.
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + container.resources.getResourceName(missingId)
        )
    }

    private fun setupCompatibilityButton(item: CompatibilityItem) {
        // Each supported item becomes a full-width view 44 dp tall; any other item type yields
        // null.
        val view: View? = when (item) {
            is MenuActionItem -> {
                val watchAdsButtonView = WatchAdsButtonView(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        context.dpToPx(44)
                    )
                    // A generated id gives each added button a distinct id, which ConstraintLayout
                    // needs before siblings can be constrained to it.
                    id = View.generateViewId()

                    setModel(item)
                }
                watchAdsButtonView
            }

            is CompatibilityButtonItem -> {
                val button = AppCompatButton(context, null).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        context.dpToPx(44)
                    )
                    id = View.generateViewId()

                    background = ContextCompat.getDrawable(context, item.backgroundRes)
                    text = item.text
                    textSize = item.textSize
                    setTextColor(context.getColorStateList(item.textColorRes))
                    // Turns off the all-caps transform so item.text shows with its own casing.
                    isAllCaps = false

                    // Each click runs the item's action; the button keeps no state of its own.
                    setOnClickListener { item.action() }
                }
                button
            }

            else -> null
        }
        // The view is appended after any children already present, in the order setModel passes
        // the items.
        binding.compatibilityPopupButtons.addView(view)
    }

    private fun setupCompatibilityTextUi(item: CompatibilityAffirmation) {
        binding.compatibilityPopupText.visibility = View.VISIBLE
        throw NullPointerException()
    }

    fun getModel(): CompatibilityPopupModel? = model

    /**
     * Runs on every attach, so adding the popup again replays popup_show.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.animatedView.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                genesis.nebula.R.anim.popup_show
            )
        )
    }

    /**
     * Each call appends buttons for the new model to the buttons layout. Loading the image and
     * applying spacing happen even for a null model; only the buttons depend on it.
     */
    fun setModel(newModel: CompatibilityPopupModel?) {
        model = newModel

        with(binding) {
            // The image source comes from CompatibilityPopupImage and not from the model, so every
            // model shows the same image.
            Glide.with(image)
                .load(CompatibilityPopupImage.source)
                .apply(ImageRequestOptions.defaultOptions())
                .into(image)

            newModel?.buttons?.forEach { setupCompatibilityButton(it) }
            // Runs after the buttons are added, with a value of 16 dp.
            compatibilityPopupButtons.applySpacing(context.dpToPx(16))
        }
    }
}
