/*
 * Serializable text source resolved through a context; each variant returns its own fixed string
 * resource, or null when the context is null.
 */
package unnamed

import android.content.Context

import java.io.Serializable

abstract class TextResource : Serializable {

    abstract fun resolveText(context: Context?): String?


    class StringResource : TextResource() {
        override fun resolveText(context: Context?): String? = context?.getString(2131952031)
    }


    /**
     * A single shared instance; its text still comes from a string resource, so it is not empty.
     */
    object NoText : TextResource() {
        override fun resolveText(context: Context?): String? = context?.getString(2131952132)

    }

}
