/*
 * Lists three zodiac modalities, each resolving a localized display name and an icon resource name
 * from a Context. Every constant overrides both abstract methods, so any added constant must
 * supply both.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class ZodiacModality {
    MUTABLE {
        override fun name(context: Context) = context.getString(R.string.general_zodiacSign_modality_mutable)
        // Returns the drawable resource's name, not its ID.
        override fun iconName(context: Context) = DimensionUtils.getResourceName(R.drawable.ic_zodiac_phenomenon_mutable, context)
    },
    FIXED {
        override fun name(context: Context) = context.getString(R.string.general_zodiacSign_modality_fixed)
        override fun iconName(context: Context) = DimensionUtils.getResourceName(R.drawable.ic_zodiac_phenomenon_fixed, context)
    },
    CARDINAL {
        override fun name(context: Context) = context.getString(R.string.general_zodiacSign_modality_cardinal)
        override fun iconName(context: Context) = DimensionUtils.getResourceName(R.drawable.ic_zodiac_phenomenon_cardinal, context)
    };

    /**
     * This overloads rather than overrides the enum's built-in name(); the no-argument name()
     * still returns the identifier, such as MUTABLE.
     */
    abstract fun name(context: Context): String
    abstract fun iconName(context: Context): String
}
