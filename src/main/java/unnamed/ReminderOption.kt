/*
 * Three reminder choices, each giving a title from a string resource, a string id, and drawable
 * resources for a menu image and a bell image. The title needs a Context because only the resource
 * id is held here. The three ids are distinct, so the id alone identifies a choice.
 */
package unnamed

import android.content.Context

enum class ReminderOption {

    OneTime {
        override fun getTitle(context: Context): String {
            return context.getString(2131952077)
        }

        override val id: String
            get() = "one_time"
        override val menuImageRes: Int
            get() = 2131232290
        override val bellImageRes: Int
            get() = 2131232176
    },

    EveryTime {
        override fun getTitle(context: Context): String {
            return context.getString(2131952075)
        }

        // The id is "always", not the constant's name, so it can't be built from name.
        override val id: String
            get() = "always"
        override val menuImageRes: Int
            get() = 2131232288
        override val bellImageRes: Int
            get() = 2131232173
    },

    Never {
        override fun getTitle(context: Context): String {
            return context.getString(2131952076)
        }

        override val id: String
            get() = "never"
        override val menuImageRes: Int
            get() = 2131232289
        override val bellImageRes: Int
            get() = 2131232028;
    };

    abstract fun getTitle(context: Context): String

    abstract val id: String

    /**
     * Declared nullable, yet each of the three constants returns a value; callers still handle
     * null.
     */
    abstract val menuImageRes: Int?

    abstract val bellImageRes: Int
}
