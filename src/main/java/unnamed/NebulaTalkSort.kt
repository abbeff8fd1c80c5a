/*
 * Lists three NebulaTalk feed sort orders. Each constant supplies its own localized label through
 * the abstract getName, so any new constant must override it.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class NebulaTalkSort {
    NEW {
        override fun getName(context: Context): String {
            return context.getString(R.string.nebulatalk_sort_new)
        }
    },
    RELEVANT {
        override fun getName(context: Context): String {
            return context.getString(R.string.nebulatalk_sort_relevant)
        }
    },
    BEST {
        override fun getName(context: Context): String {
            return context.getString(R.string.nebulatalk_sort_best)
        }
    };

    abstract fun getName(context: Context): String
}
