package unnamed

import android.graphics.Bitmap
import android.os.Bundle

/**
 * The partner result's presenter (ChoosePartnerResultPresenter) as its screen
 * (ChoosePartnerResultFragment) calls it: attached with the added person, the invitation card's
 * picture to share with the invited partner's member and report, and the share sheet's return.
 */
interface BitmapLoadView<V> {

    fun attachView(view: Any, arguments: Bundle?)

    fun unbindView()

    fun showBitmap(bitmap: Bitmap, response: Pair<Credentials, PartnerItem>, partnerName: String?)

    fun showPlaceholder()
}
