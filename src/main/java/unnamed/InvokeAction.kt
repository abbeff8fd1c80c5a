/*
 * No-argument callback that sends ScreenAction.Cancel to the holder's action handler when it is
 * invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InvokeAction(val holder: AutorefillSettingsHeaderModel): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        holder.action.invoke(ScreenAction.Cancel)
    }
}
