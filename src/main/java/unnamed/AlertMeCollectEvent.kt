package unnamed

import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment

/**
 * Posted on the app's bus (see AlertMeCollectRootFragment, whose presenter takes these while the
 * screen is started) when a step of the alert-me contacts has taken its channel.
 */
class AlertMeCollectEvent(val channel: AlertMeCollectRootFragment.Model.AlertChannel)
