/*
 * One notification setting, with its id, localized title and three independent flags.
 */
package genesis.nebula.model.horoscope

class NotificationSettingsDTO constructor(
        val id: String,
        val localizedTitle: String,
        val isToggleActive: Boolean,
        val isSettingActive: Boolean,
        val isGlobal: Boolean
)
