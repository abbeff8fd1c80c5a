/*
 * Builds a card for one chooser entry. At construction it inflates the card layout into itself and
 * binds three required child views. Setting model loads the background and badge images with
 * Glide, then rebuilds the content area as a bold centered title followed by one inflated row per
 * scope string. A missing child view in the card or in a row layout throws NullPointerException
 * naming the missing resource. Setting model to null keeps the previous views and only reapplies
 * the content margins.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

class ChooserCardView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Each lookup sets missingId first, so the exception names the first ID not found, checked in
     * the order icon, container, badge.
     */
    val binding: ItemCardBinding = run {
        val view: View = LayoutInflater.from(context).inflate(2131558480, this, false)
        addView(view)
        val root = view as CardView
        var missingId = 2131363449
        val iconImage = ViewBindings.findChildViewById<View>(view, 2131363449) as AppCompatImageView?
        if (iconImage != null) {
            missingId = 2131363450
            val relationsipScopesContainer = ViewBindings.findChildViewById<View>(view, 2131363450) as ConstraintLayout?
            if (relationsipScopesContainer != null) {
                missingId = 2131363451
                val badgeImage = ViewBindings.findChildViewById<View>(view, 2131363451) as AppCompatImageView?
                if (badgeImage != null) {
                    return@run ItemCardBinding(root, iconImage, relationsipScopesContainer, badgeImage)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var model: OnboardingFlow? = null
        set(value) {
            field = value
            value?.run {
                binding.iconImage.run {
                    // If the background URL fails to load, the same gradient drawable that goes
                    // into the badge image is shown instead.
                    Glide.with(this)
                        .load(chooser().backgroundUrl())
                        .error(chooser().gradientDrawableId())
                        .apply(ImageRequestOptions.defaultOptions())
                        .into(this)
                }
                binding.badgeImage.run {
                    Glide
                        .with(this)
                        .load(chooser().gradientDrawableId())
                        .into(this)
                }
                binding.contentLayout.run {
                    // Clearing first keeps repeated model assignments from stacking titles and
                    // rows.
                    removeAllViews()
                    val titleTextView = TextView(this@ChooserCardView.context).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        gravity = Gravity.CENTER_HORIZONTAL
                        setTextColor(Color.WHITE)
                        setTypeface(null, Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        // ConstraintLayout constraints refer to children by ID, so each added view
                        // gets a freshly generated one.
                        id = View.generateViewId()
                        text = chooser().title(context)
                    }
                    addView(titleTextView)
                    // Each scope string becomes one row. With an empty list, only the title is
                    // added.
                    chooser().scopeList(this@ChooserCardView.context).forEach {
                        // Rows are inflated unattached and added only after both required children
                        // are found. The icon is checked for presence but not kept.
                        val itemView = LayoutInflater.from(this@ChooserCardView.context).inflate(2131558846, this, false)
                        var missingId = 2131363447
                        if (ViewBindings.findChildViewById<View>(itemView, 2131363447) as AppCompatImageView? != null) {
                            missingId = 2131363448
                            val title = ViewBindings.findChildViewById<View>(itemView, 2131363448) as AppCompatTextView?
                            if (title != null) {
                                // The item layout's root must be a LinearLayoutCompat.
                                itemView as LinearLayoutCompat
                                itemView.id = View.generateViewId()
                                title.text = it
                                addView(itemView)
                                // This return only ends the current item's lambda, so the loop
                                // moves on to the next scope string.
                                return@forEach
                            }
                        }
                        val resourceName = itemView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
            // Runs on every assignment, null included, applying 6 dp converted to pixels for this
            // context.
            binding.contentLayout.setHorizontalMargins(dpToPx(context, 6))
        }
}
