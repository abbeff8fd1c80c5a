package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The invitation screen's taps and results: its action button (0: ask for the partner's
 * notification), resend (1) and remind (2) buttons; its back button (0) and unlock buttons (1, 2);
 * the share sheet's return; the invitation card's picture.
 */
class InvitationClickListener(private val fragment: InvitationFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (id) {
        0 -> fragment.presenter.onAgree()
        else -> fragment.presenter.requestCompatibility()
    }
}

class InvitationActionListener(private val fragment: InvitationFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (id) {
        0 -> fragment.presenter.onClose()
        else -> fragment.presenter.onOpenStore()
    }
}

/** The share sheet came back: a share the presenter did not hear end is over. */
class ActivityResultHandler(private val fragment: InvitationFragment, private val id: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = fragment.presenter.onBackPressed()
}

/** The invitation card's picture goes out with the partner's token. */
class TokenCallback(private val fragment: InvitationFragment, private val token: String) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = fragment.presenter.shareCompatibility(bitmap, token)
}

/** A screen's toolbar title, set below the status bar as the app's toolbars are. */
fun applyTitleStyle(title: View) = title.applyTopMargin()
