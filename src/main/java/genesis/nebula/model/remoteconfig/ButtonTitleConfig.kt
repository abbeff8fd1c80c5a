package genesis.nebula.model.remoteconfig

import unnamed.RemoteKey

/**
 * Either title may be absent from the remote payload.
 */
class ButtonTitleConfig(
    @RemoteKey("product_id") val productId: String,
    @RemoteKey("trial_title") val trialTitle: String?,
    @RemoteKey("no_trial_title") val noTrialTitle: String?,
)
