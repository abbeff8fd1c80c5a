/*
 * Key selector that returns a scheduled ping's title.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object LabelSelector : Lambda<String>(1), Function1<ScheduledPing, String> {

    override fun invoke(key: ScheduledPing): String {
        return key.title
    }
}
