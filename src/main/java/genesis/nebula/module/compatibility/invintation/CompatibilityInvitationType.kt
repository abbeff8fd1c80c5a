/*
 * Lists the four invitation states, made parcelable so they can travel inside screen arguments.
 */
package genesis.nebula.module.compatibility.invintation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CompatibilityInvitationType : Parcelable {
    Remind,
    Resend,
    Unlock,
    Empty;
}
