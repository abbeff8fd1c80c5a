/*
 * On binding, reads a PersonalizationModel and a ScreenDestination from the saved bundle and at
 * once forwards both to one of two router callbacks, chosen by remote config. Both router and
 * config are lateinit, so they must be assigned before bindView or reading them throws. The
 * presenter keeps no other state, and unbindView does nothing.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class WinbackPresenter : ValueSource<PicturePremiumView> {

    var view: PicturePremiumView? = null

    lateinit var router: DialogListener
    lateinit var config: RemoteConfig

    override fun bindView(view: PicturePremiumView, savedInstanceState: Bundle?) {
        this.view = view

        // Without a bundle there is nothing to restore, so binding fails immediately.
        if (savedInstanceState == null) throw IllegalStateException()
        val sdkInt = Build.VERSION.SDK_INT
        val model = (if (sdkInt >= 33) {
            savedInstanceState.getSerializable(PICTURE_PREMIUM_KEY, PersonalizationModel::class.java)
        } else {
            savedInstanceState.getSerializable(PICTURE_PREMIUM_KEY) as? PersonalizationModel
        }) ?: throw IllegalStateException()
        val subscriptionContext = (if (sdkInt >= 33) {
            savedInstanceState.getSerializable("subscription_context", ScreenDestination::class.java)
        } else {
            savedInstanceState.getSerializable("subscription_context") as? ScreenDestination
        }) ?: throw IllegalStateException()
        // Only an explicit true selects onError; null details or a null or false flag fall through
        // to onSuccess.
        if (config.winbackConfig.details?.enableQuestions == true) {
            router.onError(model, subscriptionContext)
        } else {
            router.onSuccess(model, subscriptionContext)
        }

    }

    override fun unbindView() { }

    companion object {
        const val PICTURE_PREMIUM_KEY = "picture_premium_key"
    }

}
