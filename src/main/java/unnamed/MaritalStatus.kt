/*
 * Nine marital-status options for a selectable list, each giving a shared gradient background, its
 * own icon drawable and a name read from string resources through the given Context. The selection
 * flag and the click action are stored on the enum constants themselves.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Names are looked up on each call through Context.getString, so they follow that Context's
 * current locale and are not cached.
 */
enum class MaritalStatus : SelectableItem2 {

    Single {
        // Every status uses the same gradient_button_bg; only iconId and the string differ between
        // constants.
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_single

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_single)
        }
    },

    InRelationship {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_in_relationship

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_inRelationship)
        }
    },

    Cohabitants {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_cohabitants

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_cohabitants)
        }
    },

    Engaged {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_engaged

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_engaged)
        }
    },

    Married {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_married

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_married)
        }
    },

    Separated {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_separated

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_separated)
        }
    },

    Divorced {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_divorced

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_divorced)
        }
    },

    Widowed {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_widowed

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_widowed)
        }
    },

    Complicated {
        override val background = R.drawable.gradient_button_bg

        override val iconId = R.drawable.ic_complicated

        override fun getName(context: Context): String {
            return context.getString(R.string.maritalStatus_complicated)
        }
    };

    /**
     * Each enum constant is a single instance, so isSelected is shared by every screen that lists
     * these options and stays set until reassigned; two lists showing MaritalStatus at once see
     * the same selection.
     */
    override var isSelected = false

    /**
     * action is likewise one slot per constant: assigning it replaces any earlier callback, and
     * null means no action is set.
     */
    override var action: ((SelectableItem2) -> Unit)? = null
}
