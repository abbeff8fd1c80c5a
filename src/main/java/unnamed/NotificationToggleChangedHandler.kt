/*
 * Runs with an updated notification list after one option is toggled. It finds the option's group,
 * logs the change twice and hands the list to the presenter.
 */
package unnamed

import genesis.nebula.model.horoscope.NotificationDTO
import kotlin.jvm.internal.Lambda
import unnamed.NotificationCategory as Category

class NotificationToggleChangedHandler(private val presenter: NotificationSettingsPresenter, private val consent: ToggleOption) : Lambda<Unit>(1), (List<NotificationDTO>) -> Unit {
    override fun invoke(p0: List<NotificationDTO>) {
        // The group comes from the first item containing the toggle. group_global maps to All and
        // the promotional group to Marketing; any other id, a missing group or a null item list
        // maps to Transactional.
        val category = when (presenter.notificationItems?.firstOrNull { it.items.contains(consent) }?.groupId) {
            "group_global" -> Category.All
            "group_promotional_and_personal_offers" -> Category.Marketing
            else -> Category.Transactional
        }

        val state = if (consent.checked) OnOffState.On else OnOffState.Off

        presenter.analyticsService.logEvent(
            AnalyticsEvent3.SettingsPushChange(
                state = state,
                type = category,
                id = consent.id
            )
        )
        // The second event carries the same state, category and id, but goes only to the Iterable
        // provider.
        presenter.analyticsService.logEvent(
            AppEvent.SettingsPushChangeEvent(
                enabled = state,
                notificationCategory = category,
                id = consent.id
            ),
            listOf(AnalyticsProvider.Iterable)
        )
        // The settings update runs after both events are logged.
        presenter.updateSettings(p0)
    }
}
