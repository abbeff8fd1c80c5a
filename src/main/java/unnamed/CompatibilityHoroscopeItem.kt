/*
 * Calendar item carrying a compatibility text, optional content, a blur flag and an optional
 * loading-state callback, plus two mutable flags set after construction. Equality and hashing use
 * premium but not visible.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

class CompatibilityHoroscopeItem(
    val text: CompatibilityTitledText,
    val content: String?,
    val isBlurredUi: Boolean,
    val action: ((FeedItemAction.LoadingState) -> Unit)?
) : CalendarModel {
    /**
     * Not part of equals or hashCode, so two items that differ only here compare equal.
     */
    var visible: Boolean = false
    /**
     * Part of hashCode, so changing it while the item sits in a hash-based collection leaves the
     * item filed under its old hash.
     */
    var premium: Boolean = false

    override fun equals(other: Any?): Boolean {
        val value = other as? CompatibilityHoroscopeItem ?: return false
        if (this === value) return true
        if (this.text != value.text) return false
        if (this.content != value.content) return false
        if (this.premium != value.premium) return false
        if (this.isBlurredUi != value.isBlurredUi) return false
        // Function objects compare by their own equals, so items holding distinct callback
        // instances can be unequal even when every other field matches.
        if (this.action != value.action) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = this.text.hashCode()
        hash = hash * 31 + (if (this.content != null) this.content.hashCode() else 0)
        // Booleans fold in as 1 or 0; with content null, premium true and isBlurredUi false, the
        // content step adds 0 and premium adds 1 before the next multiply.
        hash = hash * 31 + (if (this.premium) 1 else 0)
        hash = hash * 31 + (if (this.isBlurredUi) 1 else 0)
        hash = hash * 31 + (this.action?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return StringBuilder()
            .append("CompatibilityLoveHoroscope(text=")
            .append(text)
            .append(", ")
            .append("content=")
            .append(content)
            .append(", ")
            .append("isPremium=")
            .append(premium)
            .append(", ")
            .append("isBlurredUi=")
            .append(isBlurredUi)
            .append(", ")
            .append("action=")
            .append(action)
            .append(")")
            .toString()
    }
}
