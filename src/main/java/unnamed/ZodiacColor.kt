/*
 * Lists twelve colors, each giving a drawable name through DimensionUtils.getResourceName and a
 * localized label from string resources; both need a Context. Every constant overrides both
 * abstract methods itself, so a new color must supply both.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Ordinals and values() follow declaration order with Red first, so reordering or inserting
 * constants shifts them for any code relying on ordinal.
 */
enum class ZodiacColor {
    Red {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_red, context)
        // name(context) is an overload: the built-in name property still returns the constant's
        // identifier, such as "Red", which is what valueOf matches.
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_red)
    },
    Green {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_green, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_green)
    },
    Yellow {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_yellow, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_yellow)
    },
    Violet {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_violet, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_violet)
    },
    Gold {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_gold, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_gold)
    },
    Grey {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_grey, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_grey)
    },
    Blue {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_blue, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_blue)
    },
    Black {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_black, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_black)
    },
    Brown {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_brown, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_brown)
    },
    Pink {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_pink, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_pink)
    },
    LightBlue {
        // Resource keys differ in case here: the drawable is icon_color_lightblue but the string
        // is zodiacSign_color_lightBlue, and SeaGreen follows the same pattern.
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_lightblue, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_lightBlue)
    },
    SeaGreen {
        override fun iconName(context: Context): String = DimensionUtils.getResourceName(R.drawable.icon_color_seagreen, context)
        override fun name(context: Context): String = context.getString(R.string.zodiacSign_color_seaGreen)
    };

    /**
     * Returns what DimensionUtils.getResourceName gives for the color's drawable id, not the id
     * itself.
     */
    abstract fun iconName(context: Context): String
    /**
     * The text varies with the Context's locale, so it is unsuited as a stored or compared key.
     */
    abstract fun name(context: Context): String

    /**
     * The empty companion gives other code a ZodiacColor.Companion receiver for extension
     * functions.
     */
    companion object
}
