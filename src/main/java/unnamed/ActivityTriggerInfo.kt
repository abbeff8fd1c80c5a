/*
 * Immutable holder for a trigger string with an optional label and optional TriggerState.
 */
package unnamed

class ActivityTriggerInfo(activityTrigger: String, label: String?, stateData: TriggerState?) {

    val trigger: String = activityTrigger
    val data: TriggerState? = stateData
    val label: String? = label

}
