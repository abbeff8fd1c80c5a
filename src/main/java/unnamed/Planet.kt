/*
 * Lists ten planets, each supplying its own icon resource name and localized display name, both
 * resolved from a Context, while image maps every constant to its PlanetsImage source. The when in
 * image is an expression over the enum and has a branch for each constant, so a new constant
 * without a branch does not compile.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.module.common.aws.ImagePlaceholderSource
import genesis.nebula.module.common.aws.PlanetsImage

enum class Planet {
    MARS {
        // Turns a resource id into its resource name through DimensionUtils.getResourceName with
        // the caller's Context.
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232336, context)

        // name(context) is separate from the enum's built-in name property, which still returns
        // the constant's identifier such as MARS.
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_mars)
    },
    VENUS {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232645, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_venus)
    },
    MERCURY {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232452, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_mercury)
    },
    MOON {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232527, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_moon)
    },
    SUN {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232635, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_sun)
    },
    PLUTO {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232522, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_pluto)
    },
    JUPITER {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232319, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_jupiter)
    },
    SATURN {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232530, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_saturn)
    },
    URANUS {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232644, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_uranus)
    },
    NEPTUNE {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(2131232493, context)

        override fun name(context: Context): String = context.getString(R.string.zodiacSign_planet_neptune)
    };

    /**
     * Each constant must override both abstract methods, iconName and name.
     */
    abstract fun iconName(context: Context): String

    /** The planet's picture: the remote image with its bundled placeholder (the planet cards' image). */
    fun image(): ImagePlaceholderSource = when (this) {
        MARS -> PlanetsImage.Mars
        VENUS -> PlanetsImage.Venus
        MERCURY -> PlanetsImage.Mercury
        MOON -> PlanetsImage.Moon
        SUN -> PlanetsImage.Sun
        PLUTO -> PlanetsImage.Pluto
        JUPITER -> PlanetsImage.Jupiter
        SATURN -> PlanetsImage.Saturn
        URANUS -> PlanetsImage.Uranus
        NEPTUNE -> PlanetsImage.Neptune
    }
    /**
     * Reads from the app's string resources, so the text follows the given Context's
     * configuration.
     */
    abstract fun name(context: Context): String
}
