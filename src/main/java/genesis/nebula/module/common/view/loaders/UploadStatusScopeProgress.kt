/*
 * Builds in code a single scope label above an upload progress bar and swaps the label text as the
 * bar reports scope indexes. Both child views are created lazily, but init adds and constrains
 * them, so they exist before any model is set. Setting model sizes the bar and gives it a derived
 * model with showNextScopeIfNeed as the callback. Each callback fades the label out, sets the new
 * text, then fades it in.
 */
package genesis.nebula.module.common.view.loaders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.ScopesFinishCallback
import unnamed.UploadScopesModel
import unnamed.dpToPx
import unnamed.toUploadProgressModel

class UploadStatusScopeProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Fixed 54 dp label height, applied when the label is created.
     */
    private val scopeHeight = dpToPx(54)
    private val scopeLazy = lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            setHeight(scopeHeight)
        }
    }

    private val uploadProgressLazy = lazy {
        UploadProgress(context).apply {
            id = View.generateViewId()
        }
    }

    private val scope: AppCompatTextView get() = scopeLazy.value
    private val uploadProgress: UploadProgress get() = uploadProgressLazy.value

    fun resetUploadProgress() {
        // Resets only the bar; the label keeps its current text.
        uploadProgress.reset()
    }

    /**
     * @see showNextScopeIfNeed
     */
    var model: UploadScopesModel? = null
        set(bar) {
            // Assigning null is ignored and keeps the previous model.
            if (bar == null) return
            field = bar
            uploadProgress.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = bar.progressWidthPercent
                }

                // ScopesFinishCallback gets 1 here, where the list-based view passes 0.
                setModel(
                    toUploadProgressModel(
                        bar,
                        ::showNextScopeIfNeed,
                        ScopesFinishCallback(bar, 1),
                    )
                )
            }
        }

    init {
        addView(scope)
        addView(uploadProgress)
        ConstraintSet().apply {
            cloneFrom(this@UploadStatusScopeProgress)

            // The integer sides are ConstraintSet constants: 3 top, 4 bottom, 6 start, 7 end, and
            // 0 is the parent id. The label is pinned only to the parent's top.
            connect(scope.id, 3, 0, 3, 0)

            // The bar's top sits 4 dp below the label's bottom, and its start, end and bottom are
            // tied to the parent.
            connect(uploadProgress.id, 3, scope.id, 4, dpToPx(4))
            connect(uploadProgress.id, 6, 0, 6, 0)
            connect(uploadProgress.id, 7, 0, 7, 0)
            connect(uploadProgress.id, 4, 0, 4, 0)

            applyTo(this@UploadStatusScopeProgress)
        }
    }

    /**
     * Replaces the shown scope text with the scope at [scopeIndex]: the old one fades out, the new one fades in.
     */
    private fun showNextScopeIfNeed(scopeIndex: Int) {
        // With no model or an index outside the scope list, the label is left unchanged.
        val nextScope = model?.scopes()?.getOrNull(scopeIndex) ?: return
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { fadeOutScope(it) }
            addListener(object : AnimatorListenerAdapter() {
                // The text is swapped only after the fade-out ends, so the new text appears only
                // as it fades in.
                override fun onAnimationEnd(animation: Animator) {
                    scope.text = nextScope
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener { fadeInScope(it) }
                        start()
                    }
                }
            })
            start()
        }
    }

    private fun fadeInScope(animator: ValueAnimator) {
        scope.alpha = animator.animatedValue as Float
    }

    private fun fadeOutScope(animator: ValueAnimator) {
        // Alpha runs from 1 to 0 as the animated value runs from 0 to 1.
        scope.alpha = 1.0f - animator.animatedValue as Float
        val translationX = scope.translationX
        scope.translationX = animator.animatedValue as Float * translationX
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
