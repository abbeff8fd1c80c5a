/*
 * Palmistry screen view that shows a background image and scan and skip buttons, and forwards
 * their clicks to the presenter. Camera access is checked before scanning: if permission is
 * already granted the scan button is bound at once, otherwise the system prompt runs and the
 * presenter binds the button when it returns, whatever the answer. Coming back from app settings
 * asks the presenter to open the scan. The presenter is attached in onViewCreated and detached
 * before the view is destroyed.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

class PalmistryFragment :
    BindingFragment<PalmistryBinding>(inflate = ViewBindingInflater),
    PalmistryView {

    lateinit var presenter: PalmistryPresenter<PalmistryView>

    /**
     * Registered during construction, as the Activity Result API requires; its callback ignores
     * whether permission was granted.
     */
    val requestCameraPermission: ActivityResultLauncher<String> = registerForActivityResult(
        RequestCameraPermissionContract()
    ) {
        presenter.bindScanClick()
    }

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartSettingsForResultContract()
    ) {
        presenter.openScan()
    }

    override fun showSkipButton() = with(viewBinding) {
        palmistrySkipButton.isVisible = true
        palmistrySkipButton.setOnClickListener { presenter.onContinueClick() }
    }

    override fun bindScanClick() = with(viewBinding) {
        btnScan.setOnClickListener { presenter.onScanClicked() }
    }

    override fun loadBackground() {
        with(viewBinding) {
            Glide.with(imgBackground)
                .load(PalmistryBackground.url)
                .placeholder(PalmistryBackground.placeholder)
                .into(imgBackground)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun requestCameraPermission() {
        when (
            activity?.let {
                val permit = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )
                permit == PackageManager.PERMISSION_GRANTED
            }
        ) {
            // A null result means no activity is attached; it is treated like a denial and the
            // prompt is launched.
            null, false -> {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }

            true -> {
                presenter.bindScanClick()
            }
        }
    }
}
