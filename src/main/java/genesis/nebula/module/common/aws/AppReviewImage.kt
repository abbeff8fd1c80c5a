/*
 * Singleton image source whose url resolves the app_review_promotion path through AwsUrlResolver
 * on each read, paired with a fixed placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AwsUrlResolver
object AppReviewImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("app_review_promotion")

    override val placeholderResId: Int
        get() = 2131231887

    override fun describeContents(): Int = 0
    /**
     * Writes one int; the object has no fields to store.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<AppReviewImage> = unnamed.AnalyticEventsCreator(4)
}
