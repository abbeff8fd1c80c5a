/*
 * Parcelable enum naming where an authentication event started, with a string key for each
 * context.
 */
package genesis.nebula.infrastructure.analytics.event.type

import android.os.Parcel
import android.os.Parcelable

enum class AuthEventContext(
    val key: String
) : Parcelable {
    Onboarding("onboarding"),
    Settings("settings"),
    /**
     * Shares the key "onboarding" with Onboarding, so the key alone cannot tell these two apart.
     */
    Welcome("onboarding"),
    Resubscribe("resubscribe");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not key, so Welcome and Onboarding survive a round trip as
        // distinct values.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthEventContext> = object : Parcelable.Creator<AuthEventContext> {
            override fun createFromParcel(source: Parcel): AuthEventContext {
                // The !! throws if the parcel holds null, and valueOf throws for a name that
                // matches no constant.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<AuthEventContext?> {
                return arrayOfNulls(size)
            }
        }
    }
}
