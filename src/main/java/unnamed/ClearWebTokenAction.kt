/*
 * Callback that writes a null webPremiumToken into the repository's shared preferences.
 */
package unnamed

import androidx.core.content.edit
import kotlin.jvm.internal.Lambda

internal class ClearWebTokenAction(val presenter: PremiumRepositoryImpl) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p0: Unit) {
        // With commit = true the edit is written synchronously, so the caller waits for it.
        presenter.preferences.sharedPreferences.edit(commit = true) {
            putString("webPremiumToken", null)
        }
    }
}
