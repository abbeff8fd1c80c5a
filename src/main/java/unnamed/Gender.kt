/*
 * Three selectable genders, each supplying its own icon, localized name and user icon, with one
 * shared background drawable for all three.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class Gender : SelectableItem {

    Male {
        override val iconId: Int
            get() = R.drawable.ic_gender_m

        override fun getName(context: Context) = context.getString(R.string.gender_male)

        override val userIconId: Int
            get() = R.drawable.ic_user_gender_m
    },
    Female {
        override val iconId: Int
            get() = R.drawable.ic_gender_f

        override fun getName(context: Context) = context.getString(R.string.gender_female)

        override val userIconId: Int
            get() = R.drawable.ic_user_gender_f
    },
    NonBinary {
        override val iconId: Int
            get() = R.drawable.ic_gender_nb

        override fun getName(context: Context) = context.getString(R.string.gender_nonBinary)

        override val userIconId: Int
            get() = R.drawable.ic_user_gender_nb
    };

    abstract val userIconId: Int

    /**
     * Enum constants are single instances, so this flag and the action below are shared by every
     * place that uses the same constant, for example every list showing Male.
     */
    override var isSelected: Boolean = false

    override var action: ((SelectableItem) -> Unit)? = null

    override val background: Int
        get() = R.drawable.background_tag_divination3
}
