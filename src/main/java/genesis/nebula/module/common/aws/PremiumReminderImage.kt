/*
 * Singleton image source for the path "premium_3_days_reminder". AwsUrlResolver builds the url,
 * the placeholder is a drawable id, and parcelling writes a single int.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PremiumReminderImage : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("premium_3_days_reminder")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233666

    override fun describeContents(): Int = 0

    /**
     * Nothing but the constant 1 is written, so whatever reads this entry back must take exactly
     * one int before the next value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PremiumReminderImage> = AwsImageCreator(15)
}
