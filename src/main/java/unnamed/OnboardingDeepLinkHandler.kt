/*
 * Posts the DeepLinkAstrologer onboarding event on the sticky bus whenever the received JSON
 * contains an onboarding_type key; its value is never checked.
 */
package unnamed

import genesis.nebula.model.remotedata.OnboardingType

import org.json.JSONObject

class OnboardingDeepLinkHandler : JsonCallback {

    override fun onJsonReceived(data: JSONObject) {
        val onboardingLink = data.opt("onboarding_type")
        if (onboardingLink != null) {
            StickyEventBus.postRelayEvent(OnboardingType.DeepLinkAstrologer)
        }
    }
}
