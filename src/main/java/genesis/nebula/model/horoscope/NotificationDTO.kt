/*
 * Groups notification settings under one id and a localized group name.
 */
package genesis.nebula.model.horoscope

class NotificationDTO (
        val groupId: String,
        val localizedGroupName: String,
        val settings: List<NotificationSettingsDTO>
)
