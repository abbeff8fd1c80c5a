/*
 * Two experience-range bounds, each with a fixed id, a mutable selected value and a localized
 * title; MIN starts at 0 and MAX at 26.
 */
package unnamed

import android.content.Context

enum class ExperienceFilter : TitledItem3 {

    MIN {
        override val id: String = "start-experience"
        override var selectedValue: Int = 0

        override fun getTitle(context: Context): String = context.getString(2131952056)
    },
    MAX {
        override val id: String = "end-experience"
        override var selectedValue: Int = 26

        override fun getTitle(context: Context): String = context.getString(2131952055)
    };

    /**
     * A nullable callback, null until assigned. As enum constants are singletons, it is shared
     * app-wide per constant.
     */
    override var action: (() -> Unit)? = null

    abstract override val id: String

    abstract var selectedValue: Int

    abstract override fun getTitle(context: Context): String
}
