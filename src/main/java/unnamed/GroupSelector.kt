/*
 * Key selector that returns a scheduled ping's group, which may be null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object GroupSelector : Lambda<Any?>(1), Function1<ScheduledPing, Any?> {

    override fun invoke(key: ScheduledPing): Any? {
        return key.group
    }
}
