package unnamed

import genesis.nebula.domain.entity.astrologer.NotificationSettings

/**
 * The channels of an astrologer's alert, changed elsewhere (see AlertMeSettingsProfileFragment,
 * whose view model takes these from the app's bus while the screen is started).
 */
class NotificationSettingsEvent(val settings: NotificationSettings)
