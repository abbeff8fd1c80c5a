/*
 * Shows the outcome of an upload as a full-size progress view, added to a ConstraintLayout root
 * that is built in code. showResult picks a countdown, success, failed or spinner view. The choice
 * depends on the result type and on whether result data and details are both present. Between
 * onStart and onStop, upload events from the shared event stream reach the presenter through a
 * disposable stored under the presenter as key. Back presses go to a callback registered against
 * this fragment's lifecycle.
 */
package genesis.nebula.module.onboarding.common.uploadresult

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.onboarding.common.uploadresult.model.CircleProgress
import genesis.nebula.module.onboarding.common.uploadresult.model.CircleProgressTextScopes
import genesis.nebula.module.onboarding.common.uploadresult.model.UploadResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.ActionConsumer
import unnamed.BackPressedCallback
import unnamed.CountdownModel
import unnamed.CountdownProgressView
import unnamed.FailedModel
import unnamed.FailedProgressView
import unnamed.PresenterEvents
import unnamed.ProgressViewLayoutParams
import unnamed.SpinnerModel
import unnamed.SpinnerProgressView
import unnamed.SuccessModel
import unnamed.SuccessProgressView
import unnamed.UploadAction
import unnamed.UploadEvent
import unnamed.UploadResultBaseFragment
import unnamed.UploadResultPresenter
import unnamed.UploadResultType
import unnamed.UploadResultView

class UploadResultFragment : UploadResultBaseFragment(), UploadResultView {

    lateinit var presenter: UploadResultPresenter

    val backPressedCallback = BackPressedCallback(true, 8)

    override fun showResult(uploadResult: UploadResult, circleProgress: CircleProgress) {
        // Any CircleProgress that is not a CircleProgressTextScopes throws IllegalStateException
        // before any view is built.
        val scopes = circleProgress as? CircleProgressTextScopes ?: error("Illegal CircleProgress model type")
        // Example: a SUCCESS result with null resultDetails gets the failed view. Any type other
        // than LOADING or SUCCESS gets the spinner, whose model receives only the scopes.
        val progressView = when (uploadResult.type) {
            UploadResultType.LOADING -> {
                // context is null when the fragment is not attached, and then no view is built and
                // nothing is added.
                context?.let {
                    CountdownProgressView(it)
                        .apply {
                            // -1 in both dimensions is the value Android uses for MATCH_PARENT, so
                            // the view fills the root.
                            layoutParams = ProgressViewLayoutParams(-1, -1)
                            setModel(CountdownModel(uploadResult, scopes))
                        }
                }
            }
            UploadResultType.SUCCESS -> {
                // Both must be non-null for the success view, otherwise even a SUCCESS result is
                // shown as failed.
                if (uploadResult.resultData != null && uploadResult.resultDetails != null) {
                    context?.let {
                        SuccessProgressView(it)
                            .apply {
                                layoutParams = ProgressViewLayoutParams(-1, -1)
                                setModel(SuccessModel(uploadResult, scopes))
                            }
                    }
                } else {
                    context?.let {
                        FailedProgressView(it)
                            .apply {
                                layoutParams = ProgressViewLayoutParams(-1, -1)
                                setModel(FailedModel(uploadResult, scopes))
                            }
                    }
                }
            }
            else -> {
                context?.let {
                    SpinnerProgressView(it)
                        .apply {
                            layoutParams = ProgressViewLayoutParams(-1, -1)
                            setModel(SpinnerModel(scopes))
                        }
                }
            }
        }

        // view is the ConstraintLayout from onCreateView, and each call adds one more child
        // without removing earlier ones.
        if (progressView != null) {
            (view as ConstraintLayout).addView(progressView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root has no XML layout, so it gets a generated id. Being clickable, it consumes
        // touches in its bounds.
        return ConstraintLayout(inflater.context).apply {
            id = View.generateViewId()
            isClickable = true
            isFocusable = true
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException unless the concrete implementation was injected.
        val uploadPresenter = presenter as UploadResultPresenterImpl
        // Forward upload events to the presenter until onStop
        val disposable = PresenterEvents.events.ofType(UploadEvent::class.java)
            .subscribe(ActionConsumer(UploadAction(uploadPresenter, 1), 0))
        // Keyed by the presenter, the same key onStop passes to unsubscribe. getOrPut reuses an
        // existing container.
        PresenterEvents.subscriptions.getOrPut(uploadPresenter) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        PresenterEvents.unsubscribe(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached only once the root exists, since showResult adds children to it.
        presenter.attach(this, arguments)
    }

    /**
     * Arguments that fit in a Bundle: the circle progress, plus completed and closable flags that
     * default to false.
     */
    @Parcelize
    class Model(
        val circleProgress: CircleProgress,
        val completed: Boolean = false,
        val closable: Boolean = false
    ) : Parcelable
}
