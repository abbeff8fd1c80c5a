/*
 * Immutable value holding a list of title items plus an optional subtitle and text, used as a
 * CalendarModel. Equality, hash and string form all come from those three fields. Each nested
 * TitleItem pairs a text with an optional image and can report how wide its text needs to be
 * drawn.
 */
package unnamed

import android.content.Context

class ArticleMultiImage(titles: ArrayList<TitleItem>, val subtitle: String?, val text: String?): CalendarModel {

	/**
	 * The constructor takes an ArrayList, but the property exposes it only through the read-only
	 * List type.
	 */
	val titles: List<TitleItem> = titles

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ArticleMultiImage) return false
		val that = other
		val otherTitles = that.titles
		if (titles != otherTitles) return false
		if (subtitle != that.subtitle) return false
		if (text != that.text) return false
		return true
	}

	override fun hashCode(): Int {
		// Uses the usual 31-multiplier fold, with a null subtitle or text counting as 0, so
		// instances that are equal by equals also hash alike.
		var i = titles.hashCode()
		i = i * 31 + (subtitle?.hashCode() ?: 0)
		i = i * 31 + (text?.hashCode() ?: 0)
		return i
	}

	override fun toString(): String {
		val builder = StringBuilder("ArticleMultiImage(title=").append(titles).append(", subtitle=").append(subtitle).append(", text=")
		builder.append(text)
		builder.append(")")
		return builder.toString()
	}

	/**
	 * A single title entry; equality and hash depend only on text and image.
	 */
	class TitleItem(val text: String, val image: String?): TextMeasurer {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is TitleItem) return false
			val that = other
			val otherText = that.text
			if (text != otherText) return false
			if (image != that.image) return false
			return true
		}

		override fun getMeasureText(context: Context): Float {
			val textSize = ViewUtils2.spToPx(18, context)
			val typeface = FontLoader.getFont(2131296258, context)
			// Width is the text measured at 18sp in the loaded typeface, plus 30dp of extra room
			// converted to pixels.
			return AnalyticsHelper.measureTextWidth(text, textSize, typeface) + ViewUtils2.dpToPx(context, 30)
		}

		override fun hashCode(): Int {
			var i = text.hashCode()
			i = i * 31 + (image?.hashCode() ?: 0)
			return i
		}

		override fun toString(): String {
			val builder = StringBuilder("TitleItem(text=").append(text).append(", image=")
			builder.append(image)
			builder.append(")")
			return builder.toString()
		}
	}
}
