/*
 * List row holder that paints its hint text with a three-color gradient set once at creation, and
 * keeps a shown flag.
 */
package unnamed

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

class TimerViewHolder(val binding: BubbleBinding) : BaseViewHolder(binding.root) {

    var wasShown = false

    init {
        binding.hint.run {
            // The gradient runs along x from 0 to 16dp and along y from 0 to 16 raw pixels; CLAMP
            // extends the end colors past that.
            paint.shader = LinearGradient(
                0f,
                0f,
                context.dpToPxFloat(16),
                16f,
                intArrayOf(
                    Color.parseColor("#BD98F5"),
                    Color.parseColor("#A9A1E8"),
                    Color.parseColor("#5E66FD")
                ),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun clear() {
        // Drops the button listener so a reused row does not keep the old action.
        binding.button.setOnClickListener(null)
    }
}
