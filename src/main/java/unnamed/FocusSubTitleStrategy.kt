/*
 * A text item with the given text, a fixed color resource and a fixed icon value.
 */
package unnamed

import genesis.nebula.R


data class FocusSubTitleStrategy(
        override val text: String?,
) : TextItem4 {
        override val color: Int
                get() = R.color.colorPrimary

        override val iconRes: Int
                get() = 18
    }
