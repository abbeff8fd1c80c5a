/*
 * Lists the four zodiac elements. Each gives its localized name and its icon's resource name from
 * the context it is passed.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class ZodiacElement {
    EARTH {
        // Read from string resources, so the text follows the locale of the given context.
        override fun name(context: Context): String {
            return context.getString(R.string.zodiacElement_earth)
        }

        // Returns the drawable's resource name, not its id.
        override fun iconName(context: Context): String {
            return DimensionUtils.getResourceName(R.drawable.earth, context)
        }
    },
    WATER {
        override fun name(context: Context): String {
            return context.getString(R.string.zodiacElement_water)
        }

        override fun iconName(context: Context): String {
            return DimensionUtils.getResourceName(R.drawable.water, context)
        }
    },
    FIRE {
        override fun name(context: Context): String {
            return context.getString(R.string.zodiacElement_fire)
        }

        override fun iconName(context: Context): String {
            return DimensionUtils.getResourceName(R.drawable.fire, context)
        }
    },
    AIR {
        override fun name(context: Context): String {
            return context.getString(R.string.zodiacElement_air)
        }

        override fun iconName(context: Context): String {
            return DimensionUtils.getResourceName(R.drawable.air, context)
        }
    };

    /**
     * These functions sit beside Enum's name property: EARTH.name is still "EARTH", while
     * name(context) gives the translated text.
     */
    abstract fun name(context: Context): String
    /**
     * Each constant resolves its own drawable, so a new constant must supply both functions.
     */
    abstract fun iconName(context: Context): String
}
