/*
 * Builds a card in code from a WithWithoutNebulaModel, in a with-Nebula or without-Nebula variant
 * chosen by withNebula. Assigning a model styles the background, then adds a title, one
 * icon-plus-text row per feature, and a user image that Glide loads from a URL chosen by gender
 * and variant. Each icon and the user image sit 32dp below an anchor found through ViewFinder,
 * falling back to the title. Each text sits right of its icon, aligned to it vertically. Title and
 * image are lazy, so they are built inside the setter and read the model it just stored.
 */
package genesis.nebula.module.onboarding.newone.withnebula.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.aws.OnboardingFemaleWithNebula
import genesis.nebula.module.common.aws.OnboardingFemaleWithoutNebula
import genesis.nebula.module.common.aws.OnboardingMaleWithNebula
import genesis.nebula.module.common.aws.OnboardingMaleWithoutNebula
import genesis.nebula.module.common.aws.OnboardingNonBinaryWithNebula
import genesis.nebula.module.common.aws.OnboardingNonBinaryWithoutNebula
import unnamed.Gender
import unnamed.ViewExtensions
import unnamed.ViewFinder
import unnamed.ViewIdMatcher
import unnamed.ViewStyles
import unnamed.WithWithoutNebulaModel

internal class WithWithoutNebulaView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Only a non-null model builds children; assigning null just clears the field and leaves
     * existing children in place.
     */
    var model: WithWithoutNebulaModel? = null
        set(value) {
            field = value
            if (value == null) return

            // rounded background, highlighted for the "with" variant
            ViewStyles.setRoundedBackground(this, 12, if (value.withNebula) "#FF333FA5" else "#1AFFFFFF")
            // The title is added first so it is in place as the fallback anchor for the first
            // icon.
            addView(titleTv)
            // A null features list adds no rows.
            value.features?.forEach { feature ->
                val iconIv = createFeatureIconImageView()
                addView(iconIv)
                addView(createFeatureTextView(feature, iconIv))
            }
            addView(userIv)
        }

    /**
     * The generated id matters because feature icons and the user image use the title as a
     * constraint anchor. Like userIv, it is first created in the model setter, so its text comes
     * from that model.
     */
    private val titleTv: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.WHITE)
            text = model?.title
        }
    }

    init {
        // Padding is 16dp on start, top and end, and none on the bottom, so the user image reaches
        // the bottom edge.
        setPadding(
            ViewExtensions.dpToPx(16),
            ViewExtensions.dpToPx(16),
            ViewExtensions.dpToPx(16),
            0,
        )
    }

    private fun createFeatureIconImageView(): AppCompatImageView {
        return AppCompatImageView(context).apply {
            id = View.generateViewId()
            // With no model the resource id is 0, which leaves the image empty.
            setImageResource(
                model?.let {
                    if (it.withNebula) {
                        R.drawable.ic_on_w_nebula_feature
                    } else {
                        R.drawable.ic_on_wo_nebula_feature
                    }
                } ?: 0,
            )
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // below the previously added view, or the title when there is none
                topToBottom = (ViewFinder.find(ViewIdMatcher(this@WithWithoutNebulaView, 6)) as View? ?: titleTv).id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = ViewExtensions.dpToPx(32)
            }
        }
    }

    private fun createFeatureTextView(text: String, iconIv: AppCompatImageView): AppCompatTextView {
        return AppCompatTextView(context, null).apply {
            id = View.generateViewId()
            textSize = 16f
            typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
            setTextColor(Color.WHITE)
            this.text = text
            // Zero width stretched between the icon's end and the parent's end lets long feature
            // text wrap instead of overflowing.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                startToEnd = iconIv.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = iconIv.id
                bottomToBottom = iconIv.id
                marginStart = ViewExtensions.dpToPx(8)
            }
        }
    }

    /**
     * Built on first access at the end of the model setter, after all feature rows were added, so
     * its anchor lookup can see them.
     */
    private val userIv: AppCompatImageView by lazy { createUserImageView(context, this) }

    companion object {

        private fun createUserImageView(context: Context, view: WithWithoutNebulaView): AppCompatImageView {
            return AppCompatImageView(context).apply {
                id = View.generateViewId()
                // url stays null when no model is set.
                val url = view.model?.let { model ->
                    when (model.gender) {
                        Gender.Female -> if (model.withNebula) OnboardingFemaleWithNebula else OnboardingFemaleWithoutNebula
                        Gender.Male -> if (model.withNebula) OnboardingMaleWithNebula else OnboardingMaleWithoutNebula
                        else -> if (model.withNebula) OnboardingNonBinaryWithNebula else OnboardingNonBinaryWithoutNebula
                    }.url
                }
                Glide.with(this)
                    .load(url)
                    .into(this)
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    topToBottom = (ViewFinder.find(ViewIdMatcher(view, 6)) as View?)?.id ?: view.titleTv.id
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = ViewExtensions.dpToPx(32)
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    // The image is tied to the parent's bottom as well as to its anchor, so it
                    // closes the vertical chain of children.
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
        }
    }
}
