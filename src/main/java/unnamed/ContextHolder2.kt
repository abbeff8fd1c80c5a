/*
 * Holds a Context assigned after construction; reading it before then throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context

internal class ContextHolder2 {

    lateinit var context: Context
}
