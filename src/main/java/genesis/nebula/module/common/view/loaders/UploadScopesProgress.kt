/*
 * Inflates a layout holding a progress bar, an optional title and a scrollable list of scope rows,
 * then drives them from an UploadScopesModel. Setting model sizes the bar, shows the title,
 * rebuilds one row per scope and gives the bar a derived model whose callback reveals rows by
 * index. Rows start hidden, or show only their text when scope animation is enabled.
 * showNextScopeIfNeed then makes a row's text and icon visible with a bounce. The binding is
 * resolved once at construction and throws if a required child is missing.
 */
package genesis.nebula.module.common.view.loaders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import unnamed.ScopeItemBinding
import unnamed.ScopesFinishCallback
import unnamed.UploadScopesModel
import unnamed.ViewBindingHolder
import unnamed.dpToPxFor
import unnamed.findChildById
import unnamed.setSpacing
import unnamed.toUploadProgressModel

/**
 * Upload progress bar with an optional title and a scrollable list of scopes.
 */
class UploadScopesProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bounce animation played on a scope when it is shown
     */
    private val bounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.bounce_animation)

    /**
     * Looks up each required child in turn and sets missingId before each lookup, so the exception
     * names the first one not found. For example, if scroll exists but the progress view does not,
     * the message names uploadResultProgressView.
     */
    private val binding: ViewBindingHolder = run {
        // Inflated without attaching and then added explicitly, so the root is added to this
        // layout exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.view_upload_progress, this, false)
        addView(view)
        // Id of the first required child that could not be found
        var missingId = R.id.scroll
        val scroll = findChildById(R.id.scroll, view) as ScrollView?
        if (scroll != null) {
            missingId = R.id.uploadResultProgressView
            val progressView = findChildById(R.id.uploadResultProgressView, view) as UploadProgress?
            if (progressView != null) {
                missingId = R.id.uploadResultProgressViewScopeList
                val scopeList = findChildById(R.id.uploadResultProgressViewScopeList, view) as ConstraintLayout?
                if (scopeList != null) {
                    missingId = R.id.uploadResultProgressViewTitleText
                    val titleText = findChildById(R.id.uploadResultProgressViewTitleText, view) as AppCompatTextView?
                    if (titleText != null) {
                        return@run ViewBindingHolder(
                            view as ConstraintLayout,
                            scroll,
                            progressView,
                            scopeList,
                            titleText,
                            15
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Assigning null is ignored, which keeps the previous model and views unchanged.
     */
    var model: UploadScopesModel? = null
        set(bar) {
            if (bar == null) return
            field = bar
            val uploadResultProgressView = binding.uploadResultProgressView as UploadProgress
            val uploadResultProgressViewScopeList = binding.uploadResultProgressViewScopeList as ConstraintLayout
            (uploadResultProgressView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The bar width becomes a fraction of the parent width, taken from the model.
                matchConstraintPercentWidth = bar.progressWidthPercent
            }
            // The title view is only made visible when a title is present; a null title leaves it
            // in its earlier state.
            bar.title
                ?.let { title ->
                    val textSize = bar.titleTextSize

                    (binding.uploadResultProgressViewTitleText as AppCompatTextView).apply {
                        visibility = VISIBLE
                        setTextSize(textSize)
                        text = title
                    }
                }
            bar.scopes()
                ?.let { scopes ->
                    uploadResultProgressViewScopeList.removeAllViews()
                    scopes.forEach { scopeName ->
                        val root = LayoutInflater.from(context).inflate(R.layout.item_upload_scope, this, false)
                        val item = ScopeItemBinding.bind(root)
                        val uploadResultProgressViewScopeText =
                            item.uploadResultProgressViewScopeText as AppCompatTextView
                        root.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        root.isEnabled = false
                        uploadResultProgressViewScopeText.text = scopeName
                        // Each row gets a fresh id, so rows inside the ConstraintLayout can be
                        // told apart.
                        root.id = View.generateViewId()
                        // Reads the field assigned just above, so this is the new model's flag.
                        val enabledAnimationToScope: Boolean = model?.enabledAnimationToScope == true
                        val uploadResultProgressViewIcon = item.uploadResultProgressViewIcon as AppCompatImageView

                        // With animation enabled only the icon waits; otherwise text and icon both
                        // wait for showNextScopeIfNeed. INVISIBLE rather than GONE keeps each
                        // row's space in the layout.
                        if (enabledAnimationToScope) {
                            uploadResultProgressViewIcon.visibility = INVISIBLE
                            uploadResultProgressViewScopeText.visibility = VISIBLE
                        } else {
                            uploadResultProgressViewIcon.visibility = INVISIBLE
                            uploadResultProgressViewScopeText.visibility = INVISIBLE
                        }
                        uploadResultProgressViewScopeList.addView(root)
                    }
                    val scroll = binding.scroll as ScrollView
                    setSpacing(uploadResultProgressViewScopeList, dpToPxFor(context, 16), 4)
                    scroll.visibility = VISIBLE
                    (uploadResultProgressView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The bar is constrained below the scroll so it sits under the list once
                        // scopes are shown.
                        topToBottom = scroll.id
                    }
                }
            // showNextScopeIfNeed is passed as the index callback, and ScopesFinishCallback
            // receives the model and 0.
            toUploadProgressModel(
                bar,
                ::showNextScopeIfNeed,
                ScopesFinishCallback(bar, 0),
            ).let { uploadResultProgressView.model = it }
        }

    /**
     * Shows the scope at [scopeIndex] with its icon bouncing.
     */
    private fun showNextScopeIfNeed(scopeIndex: Int) {
        val scopeList = binding.uploadResultProgressViewScopeList as ConstraintLayout
        // An index past the last row returns without changing anything.
        val scopeContainer: View = scopeList.getChildAt(scopeIndex) ?: return
        val item = ScopeItemBinding.bind(scopeContainer)
        (item.uploadResultProgressViewScopeText as AppCompatTextView).visibility = VISIBLE
        (item.uploadResultProgressViewIcon as AppCompatImageView).apply {
            visibility = VISIBLE
            // Every row shares the same Animation instance.
            startAnimation(bounceAnimation)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
