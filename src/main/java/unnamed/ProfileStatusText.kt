/*
 * Serializable status variants that each pick a label string resource from a Context, depending on
 * whether the status belongs to the current user. Both variants choose between the same two
 * resources for label and the same two for quoteLabel. They differ only in the fields they carry.
 * Being sealed, a when over this type needs just these two cases.
 */
package unnamed

import android.content.Context
import java.io.Serializable

sealed class ProfileStatusText : Serializable {
    class QuotedStatusText(
        var schedule: Schedule? = null,
        private var owner: Gender? = null,
        private val isMe: Boolean = true
    ) : ProfileStatusText() {

        override fun label(context: Context): String {
            // isMe defaults to true, so a status built without it resolves the first resource.
            return if (isMe) {
                context.getString(2131951989)
            } else {
                context.getString(2131951990)
            }
        }

        fun quoteLabel(context: Context): String {
            return if (isMe) {
                context.getString(2131951979)
            } else {
                context.getString(2131951984)
            }
        }
    }

    class TitledStatusText(
        var title: String? = null,
        private var startTime: Long? = null,
        var endTime: Long? = null,
        private val isMe: Boolean = true
    ) : ProfileStatusText() {

        override fun label(context: Context): String {
            return if (isMe) {
                context.getString(2131951989)
            } else {
                context.getString(2131951990)
            }
        }

        fun quoteLabel(context: Context): String {
            return if (isMe) {
                context.getString(2131951979)
            } else {
                context.getString(2131951984)
            }
        }
    }

    /**
     * Each subclass resolves this through Context.getString, so the Context's resources must
     * contain those ids.
     */
    abstract fun label(context: Context): String
}
