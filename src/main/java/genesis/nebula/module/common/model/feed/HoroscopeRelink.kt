/*
 * Relink feed item with article text, a link, an optional icon, a placeholder int, a type, an
 * optional astrologer and a click action. Its parcel holds every field except the action, in
 * declaration order, with an int flag before the astrologer.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import genesis.nebula.module.common.model.astrologer.Astrologer

data class HoroscopeRelink(
    val articleText: ArticleText,
    val link: String,
    val icon: String?,
    val placeholder: Int,
    val type: RelinkType,
    val astrologer: Astrologer?,
    override val action: (Any) -> Unit,
) : IRelink {
    enum class RelinkType {
        Astrologers,
    }

    companion object {
        @JvmField
        val CREATOR = HoroscopeRelinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        articleText.writeToParcel(dest, flags)
        dest.writeString(link)
        dest.writeString(icon)
        dest.writeInt(placeholder)
        // The enum is written by name, so renaming a constant changes the written value.
        dest.writeString(type.name)
        if (astrologer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            astrologer.writeToParcel(dest, flags)
        }
    }
}
