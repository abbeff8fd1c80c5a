/*
 * Describes the images for the reading products, plus an interval-completion star, as singleton
 * subtypes of one sealed ImagePlaceholderSource, each pairing a remote URL with a bundled
 * placeholder drawable. Most paths sit under "readings/", but IntervalCompleteStar uses a
 * top-level path. The URL is passed to the sealed parent's constructor, so it is computed once per
 * object at initialization and then reused on every read.
 */
package genesis.nebula.module.common.aws

import android.os.Parcelable
import androidx.annotation.DrawableRes
import genesis.nebula.R
import kotlinx.parcelize.Parcelize
import unnamed.AwsUrlResolver
sealed class ReadingsImage(
    override val url: String,
    @DrawableRes override val placeholderResId: Int
) : ImagePlaceholderSource, Parcelable {

    /**
     * Paths and drawable names are written out per entry and differ in form, for example
     * readings/natalchartreport pairs with img_birth_chart_report, so neither can be derived from
     * the other when adding an entry.
     */
    @Parcelize
    object IntervalCompleteStar : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("interval_reading_star"),
        placeholderResId = R.drawable.img_complete_standout
    )

    @Parcelize
    object NatalChartReading : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/natalchartreading"),
        placeholderResId = R.drawable.img_natal_chart_reading
    )

    @Parcelize
    object Compatibility : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/compatibilityreading"),
        placeholderResId = R.drawable.img_compatibility
    )

    @Parcelize
    object Tarot : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/tarotreport"),
        placeholderResId = R.drawable.img_tarot
    )

    @Parcelize
    object Numerology : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/numerologyreport"),
        placeholderResId = R.drawable.img_numerology
    )

    @Parcelize
    object BirthChartReport : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/natalchartreport"),
        placeholderResId = R.drawable.img_birth_chart_report
    )

    @Parcelize
    object EgyptianZodiacSigns : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/egyptianzodiacsigns"),
        placeholderResId = R.drawable.img_egyptian_zodiac
    )

    @Parcelize
    object Palmistry : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/palmistryreport"),
        placeholderResId = R.drawable.img_palmistry
    )

    @Parcelize
    object LoveConnection : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/loveconnectionreading"),
        placeholderResId = R.drawable.img_love_connection
    )

    @Parcelize
    object LoveTarot : ReadingsImage(
        url = AwsUrlResolver.awsPathToUrl("readings/lovetaroreading"),
        placeholderResId = R.drawable.img_love_tarot
    )
}
