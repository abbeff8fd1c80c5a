/*
 * Posts toggle options on EventBus; every other holder is ignored.
 */
package unnamed

object SettingChangeAction : (ActionHolder) -> Unit {
    override fun invoke(holder: ActionHolder) {
        if (holder is ToggleOption) {
            EventBus.post(holder)
        }
    }
}
