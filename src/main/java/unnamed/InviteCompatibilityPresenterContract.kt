package unnamed

import android.graphics.Bitmap

/**
 * The invitation screen's presenter (InviteCompatibilityPresenter) as its screen calls it: the
 * partner's notification asked for, the invitation sent again, the report unlocked instead, the
 * card shared, the screen closed, and its start, stop and back.
 */
interface InviteCompatibilityPresenterContract<V> : ViewPresenter<V> {

    fun onAgree()
    fun requestCompatibility()
    fun onOpenStore()

    fun shareCompatibility(bitmap: Bitmap?, token: String)

    fun onStart()
    fun onStop()

    fun onClose()

    fun onBackPressed()
}
