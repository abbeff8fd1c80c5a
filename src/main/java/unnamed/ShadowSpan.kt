/*
 * A character style that draws a shadow under its text, using the given radius and offsets and a
 * fixed color.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
	private val shadowRadius: Float,
	private val shadowDx: Float,
	private val shadowDy: Float
) : CharacterStyle() {

	private val shadowColor: Int = Color.parseColor("#5E66FD")

	override fun updateDrawState(tp: TextPaint) {
		// Called on each draw, this sets the paint's shadow layer.
		tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
	}
}
