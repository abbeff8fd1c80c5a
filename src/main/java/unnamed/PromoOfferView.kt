/*
 * A promo offer view that inflates its layout into itself and wires close and primary actions from
 * a DialogActions model. On every attach to a window it animates the button. The required views
 * are looked up once in init.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class PromoOfferView @JvmOverloads constructor(
    activity: MainActivity
) : ConstraintLayout(activity, null, 0) {

    private val binding: PromoOfferBinding

    /**
     * Setting a non-null model routes taps on the cross to onSecondary and taps anywhere on the
     * root layout to onPrimary.
     */
    var model: DialogActions? = null
        set(value) {
            field = value
            if (value != null) {
                binding.cross.setOnClickListener { value.onSecondary() }
                binding.layout.setOnClickListener { value.onPrimary() }
            }
        }

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so this view
        // wraps the inflated root as its single child.
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.view_promo_offer2, this, false)
        addView(rootView)

        val container: ConstraintLayout =
            rootView.findViewById(R.id.container) ?: rootView.missingViewById(R.id.container)
        val button: AppCompatButton =
            rootView.findViewById(R.id.button) ?: rootView.missingViewById(R.id.button)
        val cross: AppCompatTextView =
            rootView.findViewById(R.id.cross) ?: rootView.missingViewById(R.id.cross)
        // The message and title lookups discard their results; they only make construction throw
        // when either view is absent.
        rootView.findViewById<AppCompatTextView>(com.appsflyer.R.id.message)
            ?: rootView.missingViewById<AppCompatTextView>(com.appsflyer.R.id.message)
        rootView.findViewById<AppCompatTextView>(com.appsflyer.R.id.title)
            ?: rootView.missingViewById<AppCompatTextView>(com.appsflyer.R.id.title)

        binding = PromoOfferBinding(
            button = button,
            cross = cross,
            layout = rootView as ConstraintLayout,
            container = container,
        )
    }

    /**
     * Always throws, naming the missing view by its full resource name, so a layout without a
     * required id fails at construction.
     */
    private fun <T : View> View.missingViewById(@IdRes referenceId: Int): T {
        val name: String = resources.getResourceName(referenceId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation is reloaded and restarted on every attach, so it replays each time the
        // view returns to a window.
        val animation = AnimationUtils.loadAnimation(context, R.anim.button2)
        binding.button.startAnimation(animation)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
