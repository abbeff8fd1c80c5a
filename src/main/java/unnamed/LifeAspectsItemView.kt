/*
 * Card view that inflates its layout, binds its child views once during construction, and fills
 * them from a loaded screen state. Setting model writes the primary title and icon, builds a
 * two-colored focus line from the optional secondary entry, and passes the tertiary entry to the
 * nested aspects view.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import genesis.nebula.R
import genesis.nebula.module.common.view.LifeAspectsView

class LifeAspectsItemView(
    context: Context
) : FrameLayout(context, null, 0) {

    val binding: LifeAspectsItemBinding

    /**
     * Assigning null does nothing, so the previous model and the texts already shown stay in
     * place.
     */
    var model: ScreenState.Loaded? = null
        set(value) {
            if (value != null) {
                field = value
                with(binding) {
                    title.text = value.primary.title
                    icon.setImageResource(value.primary.getIconResId(icon.context))
                    // With no secondary entry the focus text is set to null.
                    focus.text = value.secondary?.let { model ->
                        val text = "${model.title} ${model.focusDescription}"
                        // The title is white and everything after it, including the space, uses
                        // the parsed color: title "Love" with description "calm" gives "Love
                        // calm", white over 0 to 4 and colored over 4 to 9.
                        SpannableString(text).apply {
                            setSpan(ForegroundColorSpan(Color.WHITE), 0, model.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#90A2FF")),
                                model.title.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    aspects.model = value.tertiary
                }
            }
        }

    init {
        // The layout is inflated with attachToRoot false and then added here, so its root becomes
        // a child of this frame.
        val view = LayoutInflater.from(context).inflate(2131559088, this, false)
        addView(view)
        // binding has to be assigned in init, because bind needs the view inflated just above.
        binding = bind(view)
    }

    // Looks up the required child views and reports the first one that is missing.
    private fun bind(view: View): LifeAspectsItemBinding {
        // id is set to each view's id just before that view is looked up, so if a lookup fails,
        // the exception below names that view; for example, if only the icon is missing, id still
        // holds the icon's id.
        var id = 2131362063
        val aspects = ViewBindings.findChildViewById<View>(view, 2131362063) as LifeAspectsView?
        if (aspects != null) {
            id = 2131362145
            // This view must exist for binding to succeed, but it is not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?) != null) {
                id = 2131362304
                val icon = ViewBindings.findChildViewById<View>(view, 2131362304) as AppCompatImageView?
                if (icon != null) {
                    id = 2131362605
                    val focus = ViewBindings.findChildViewById<View>(view, 2131362605) as TextView?
                    if (focus != null) {
                        id = 2131362843
                        // This view must also exist, but it is not kept either.
                        if ((ViewBindings.findChildViewById<View>(view, 2131362843) as TextView?) != null) {
                            id = R.id.name
                            val title = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                            if (title != null) {
                                // Throws ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                return LifeAspectsItemBinding(view as ConstraintLayout, aspects, icon, focus, title)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into a readable resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
