/*
 * Maps each of ten celestial bodies to a pair of images: a remote URL produced by
 * AwsUrlResolver.awsPathToUrl from a fixed "planet/" path, and a bundled drawable shown as its
 * placeholder, both exposed through ImagePlaceholderSource. The sealed parent holds both values as
 * constructor properties. Each subtype is a singleton object that only supplies its two arguments,
 * and callers can match exhaustively over the subtypes.
 */
package genesis.nebula.module.common.aws

import android.os.Parcelable
import androidx.annotation.DrawableRes
import genesis.nebula.R
import kotlinx.parcelize.Parcelize
import unnamed.AwsUrlResolver
/**
 * Because the URL is a constructor argument, awsPathToUrl runs once per object, when that object
 * is first initialized, and the result is kept in the url property rather than rebuilt on each
 * read.
 */
sealed class PlanetsImage(
    override val url: String,
    @DrawableRes override val placeholderResId: Int
) : ImagePlaceholderSource, Parcelable {

    /**
     * Parcelize generates the parcel code for each object, so a new planet needs the same
     * annotation to stay parcelable.
     */
    @Parcelize
    object Mercury : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_mercury"),
        placeholderResId = R.drawable.img_planet_mercury
    )

    @Parcelize
    object Venus : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_venus"),
        placeholderResId = R.drawable.img_planet_venus
    )

    @Parcelize
    object Moon : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_moon"),
        placeholderResId = R.drawable.img_planet_moon
    )

    @Parcelize
    object Mars : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_mars"),
        placeholderResId = R.drawable.img_planet_mars
    )

    @Parcelize
    object Jupiter : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_jupiter"),
        placeholderResId = R.drawable.img_planet_jupiter
    )

    @Parcelize
    object Saturn : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_saturn"),
        placeholderResId = R.drawable.img_planet_saturn
    )

    @Parcelize
    object Uranus : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_uranus"),
        placeholderResId = R.drawable.img_planet_uranus
    )

    @Parcelize
    object Neptune : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_neptune"),
        placeholderResId = R.drawable.img_planet_neptune
    )

    @Parcelize
    object Pluto : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_pluto"),
        placeholderResId = R.drawable.img_planet_pluto
    )

    @Parcelize
    object Sun : PlanetsImage(
        url = AwsUrlResolver.awsPathToUrl("planet/img_planet_sun"),
        placeholderResId = R.drawable.img_planet_sun
    )
}
