/*
 * A layout that, once given a model, builds its child views, warms the Glide cache with the
 * model's image URLs and plays a staged fade sequence. First a welcome image fades out. Then the
 * circular upload progress and the first scope image fade in, and the progress starts when its own
 * fade ends. The progress model calls back with an index to swap the scope image and calls the
 * model's completeAction when it is done. The model setter is where currentScope gets its value,
 * and showNextScopeIfNeed reads that field.
 */
package genesis.nebula.module.onboarding.common.uploadresult.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import genesis.nebula.module.common.view.loaders.UploadProgress
import genesis.nebula.module.onboarding.common.uploadresult.model.CircleProgress
import genesis.nebula.module.onboarding.common.uploadresult.model.CircleProgressFactory
import unnamed.toPx

class UploadImagesProgress : ConstraintLayout {

    private val welcomeImage by lazy {
        AppCompatImageView(context).apply { id = View.generateViewId() }
    }
    private val uploadProgress by lazy {
        UploadProgress(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, // width
                ConstraintLayout.LayoutParams.WRAP_CONTENT, // height
            )
        }
    }
    /**
     * A horizontal guideline at half the height; the progress view and the scope image both hang
     * their bottoms from its top, so both sit in the upper half.
     */
    private val guideline = Guideline(context).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, // width
            ConstraintLayout.LayoutParams.WRAP_CONTENT, // height
        ).apply {
            orientation = ConstraintLayout.LayoutParams.HORIZONTAL
            guidePercent = 0.5f
        }
    }
    private val backgroundImage by lazy {
        AppCompatImageView(context).apply { id = View.generateViewId() }
    }
    /**
     * Assigned only by the model setter through createScopeImage.
     */
    private lateinit var currentScope: AppCompatImageView

    var model: Model? = null
        set(value) {
            // A null assignment is ignored and the previous model stays.
            if (value == null) return
            field = value

            // Preload all scope images into the cache
            value.imageUrls?.forEach {
                // Download-only requests fill Glide's cache so later loads in showNextScopeIfNeed
                // can be served from it; the returned futures are not kept.
                Glide.with(context)
                    .downloadOnly()
                    .load(it)
                    .submit()
            }

            (uploadProgress.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = value.bias
            // The completion lambda reads completeAction when it is invoked, so a completeAction
            // reassigned after this point is the one that runs.
            uploadProgress.model = CircleProgressFactory.create(
                value,
                ::showNextScopeIfNeed,
                { value.completeAction() },
            )
            // The order of addView calls sets the drawing order: background lowest, then welcome,
            // guideline and progress. The scope image is added last inside createScopeImage, so it
            // draws on top.
            addView(backgroundImage)
            addView(welcomeImage)
            addView(guideline)
            addView(uploadProgress)
            currentScope = createScopeImage()
            Glide.with(context)
                .load(value.imageUrls?.firstOrNull())
                .into(currentScope)

            // clone copies every child's current layout params, including the horizontalBias set
            // above. With start and end tied to the parent, the bias places the progress view
            // horizontally, so 0.5 centres it. Its bottom sits 34.toPx() above the guideline.
            ConstraintSet().apply {
                clone(this@UploadImagesProgress)
                connect(uploadProgress.id, ConstraintSet.BOTTOM, guideline.id, ConstraintSet.TOP, 34.toPx())
                connect(uploadProgress.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                connect(uploadProgress.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                applyTo(this@UploadImagesProgress)
            }

            // Every fade lasts 1000 ms, so the welcome image fades out from 2000 to 3000 ms. The
            // progress view and scope image fade in from 3000 to 4000 ms, and
            // uploadProgress.start() runs at about 4000 ms.
            animateFade(welcomeImage, 1f, 0f, 2000, null)
            animateFade(uploadProgress, 0f, 1f, 3000, { uploadProgress.start() })

            animateFade(currentScope, 0f, 1f, 3000, null)
        }

    private fun showNextScopeIfNeed(index: Int) {
        // An index past the list, or a null list, leaves the current image unchanged.
        model?.imageUrls?.getOrNull(index)?.let {
            Glide.with(context)
                .load(it)
                .into(currentScope)
        }
    }

    /**
     * Adds the new view to this layout as a side effect and starts it at alpha 0, so the caller
     * has to fade it in. It is as wide as the parent minus 32.toPx() on each side.
     */
    fun createScopeImage(): AppCompatImageView {
        return AppCompatImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // width
                ConstraintLayout.LayoutParams.WRAP_CONTENT,  // height
            ).apply {
                bottomToTop = guideline.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(32.toPx(), 0, 32.toPx(), 0)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            alpha = 0f

            addView(this)
        }
    }

    /**
     * Feeds CircleProgress from its own fields: title returns progressHexColor, subtitle returns
     * backgroundHexColor, isLoading returns last and timeLeft returns scale.
     */
    class Model(
        val progressHexColor: String,
        val backgroundHexColor: String,
        override val progress: Float,
        val bias: Float,
        val scale: Float,
        override val data: List<CircleProgress.Scope>,
        val last: Boolean,
        val imageUrls: List<String>?,
        completeAction: () -> Unit,
    ) : CircleProgress {

        override val title: String
            get() = progressHexColor
        override val subtitle: String
            get() = backgroundHexColor
        override val isLoading: Boolean
            get() = last
        override val timeLeft: Float
            get() = scale
        var completeAction: () -> Unit = completeAction

        override fun describeContents() = 0

        /**
         * The field order here must match what ModelCreator reads. The scope list is written as
         * its size followed by each scope, last is written as 1 or 0, and completeAction is not
         * written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(progressHexColor)
            dest.writeString(backgroundHexColor)
            dest.writeFloat(progress)
            dest.writeFloat(bias)
            dest.writeFloat(scale)
            val scopesList = data
            dest.writeInt(scopesList.size)
            scopesList.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(if (last) 1 else 0)
            dest.writeStringList(imageUrls)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = ModelCreator()
        }
    }

    /**
     * Only the inflation constructor exists, and it passes 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE)

    companion object {

        const val DEFAULT_VALUE = 0

        // The fade duration is fixed at 1000 ms, and startDelay is the wait before it begins. The
        // animator is not kept, so callers cannot cancel it.
        fun animateFade(
            view: View,
            fromAlpha: Float,
            toAlpha: Float,
            startDelay: Long,
            onAnimationEnd: (() -> Unit)?,
        ) {
            val animator = ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
                this.startDelay = startDelay
                duration = 1000
                addUpdateListener { view.alpha = it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnd?.invoke()
                    }
                })
                interpolator = AccelerateDecelerateInterpolator()
            }
            animator.start()
        }

    }
}
