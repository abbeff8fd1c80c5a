/*
 * Singleton image source whose url is recomputed from the app_review_promotion_credits path by
 * AwsUrlResolver at every read, with placeholderResId fixed to one resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AwsUrlResolver
object AppReviewPromotionCreditsImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("app_review_promotion_credits")

    override val placeholderResId: Int
        get() = 2131231888

    override fun describeContents(): Int = 0
    /**
     * The parcel gets a single int, since the object holds no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<AppReviewPromotionCreditsImage> = unnamed.AnalyticEventsCreator(5)
}
