/*
 * Shows the palmistry scan screen: a live back-camera preview behind a Lottie scan animation, with
 * back and skip buttons. The presenter is bound in onViewCreated and unbound in onDestroyView. The
 * other overrides are the PalmistryScanScreenView callbacks. The camera provider arrives
 * asynchronously in onShow. After that, bindCamera ties the preview and image analysis use cases
 * to this fragment's lifecycle, and onDestroyView unbinds all of them. Back presses are
 * intercepted for the fragment's whole life.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R
import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView
import javax.inject.Inject

class PalmistryScanFragment : BindingFragment<FragmentPalmistryScanBinding>(PalmistryScanBindingInflater),
    PalmistryScanScreenView {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject
    lateinit var presenter: PalmistryScanPresenterContract<PalmistryScanScreenView>

    /**
     * This callback is always enabled, so it consumes every back press. While the scan animation
     * runs, the press is swallowed. Otherwise it calls the presenter's hideLoading.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!binding.scanAnimationView.isAnimationRun) {
                presenter.hideLoading()
            }
        }
    }

    /**
     * Stays null until the provider future completes in onShow. Until then, bindCamera and onOpen
     * do nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var secondaryUseCase: ImageAnalysis? = null

    /**
     * Detaches only the preview use case, so image analysis stays bound.
     */
    override fun onOpen() {
        cameraProvider?.unbind(preview)
    }

    override fun onShow() {
        binding.run {
            val context = context ?: return
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            val executor = ContextCompat.getMainExecutor(context)

            // Runs on the main executor, so the field writes and bindToLifecycle happen on the main
            // thread; get() does not block because the future has already completed. The preview
            // shows in this view's previewView.
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                secondaryUseCase = ImageAnalysis.Builder().build()
                bindCamera()
            }, executor)
        }
    }

    override fun onClose() {
        binding.root.applyTopMargin()
    }

    override fun onDismiss() {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_fade_out_slow
        ).also { view?.startAnimation(it) }
    }

    override fun onFilter(ek: RouterNavigationAction) {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_astrology_filter_animation_out
        ).also {
            it.setAnimationListener(FilterAnimationListener(ek))
            view?.startAnimation(it)
        }
    }

    override fun onSort(dk: RouterCloseAction) {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_astrology_sort_animation_out
        ).also {
            it.setAnimationListener(SortAnimationListener(dk))
            view?.startAnimation(it)
        }
    }

    override fun onRefresh() = binding.run {
        palmistryBackTv.setOnClickListener(BackButtonClickListener(this@PalmistryScanFragment, 2))
    }

    override fun onReset() = binding.run {
        palmistrySkipTv.setOnClickListener(SkipClickListener(this@PalmistryScanFragment, 12))
    }

    /**
     * Rebinds the camera before setting the scan view to the given mode, then shows the back and
     * skip buttons again.
     */
    override fun onSelect(scan: ScanMode) {
        bindCamera()
        binding.scanAnimationView.setModel(scan)
        setButtonsVisible(true)
    }

    override fun onChange(scan: ScanMode) {
        // The buttons stay hidden while the scan plays. Within this class, only onSelect makes
        // them visible again.
        setButtonsVisible(false)

        // Shows the scan Lottie layer and plays the animation of the given mode
        val scanView: ScanAnimationView = binding.scanAnimationView
        // This is handed to the animation listener together with the view and the mode. It is not
        // run here.
        val onScanFinished = StartScanAnimation(scanView, scan)
        val viewBinding = scanView.binding
        viewBinding.scanLottie.visibility = View.VISIBLE
        val scanAnimation = scan.scanAnimation
        val lottie: LottieAnimationView = viewBinding.scanLottie
        lottie.setAnimation(scanAnimation)
        val listener = ScanAnimationListener(scanView, viewBinding, scan, onScanFinished)
        scanView.scanListener = listener
        // Registers the listener on the animator of the Lottie drawable
        lottie.addAnimatorListener(listener)
        lottie.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner here, so the callback only intercepts while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // Releases the camera before the view and its preview surface go away.
        cameraProvider?.unbindAll()
        super.onDestroyView()
    }

    /**
     * Clears earlier bindings first, so each call starts with no bound use cases. When the
     * provider is still null, both calls are skipped. Binding failures are logged and not
     * rethrown.
     */
    private fun bindCamera() {
        try {
            cameraProvider?.unbindAll()
            cameraProvider?.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, secondaryUseCase)
        } catch (e: Exception) {
            Log.e("PalmistryScanFragment", "Camera binding failed", e)
        }
    }

    private fun setButtonsVisible(visible: Boolean) {
        binding.palmistryBackTv.isVisible = visible
        binding.palmistrySkipTv.isVisible = visible
    }
}
