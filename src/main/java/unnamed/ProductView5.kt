package unnamed

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ProductView5(context: Context) :
    ButtonView(context, null, DEFAULT_STYLE) {

    // Filled in once the layout has been inflated
    @JvmField
    var binding: ProductViewBinding? = null

    /**
     * Each assignment starts a new asynchronous inflation of the layout with the new value, so the
     * views are not filled in when the setter returns.
     */
    override var product: Product? = null
        set(value) {
            field = value

            AsyncViewInflater(context).inflate(
                R.layout.view_plans_product5,
                this,
                InflateCallback(25, this, value)
            )
        }

    /**
     * Colours change only once binding exists, so a check change that arrives before inflation
     * finishes has no visible effect here.
     */
    override fun onCheckedChanged(checked: Boolean) {

        if (checked) {
            val binding = this.binding
            if (binding != null) {
                binding.background.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_product_active
                    )
                )
                binding.priceText.setTextColor(
                    Color.parseColor("#90A2FF")
                )

                binding.titleText.setTextColor(
                    Color.parseColor(
                        "#90A2FF"
                    )
                )
            }
        } else if (checked == false) {
            applyInactiveColors()
        }
    }

    /**
     * Resets the background and both texts to the inactive look, and does nothing while binding is
     * still null.
     */
    fun applyInactiveColors() {

        val binding = this.binding
        if (binding != null) {
            binding.background.setBackground(

                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_product_inactive
                )

            )
            binding.priceText.setTextColor(Color.parseColor("#3E5176"))
            binding.titleText.setTextColor(Color.parseColor("#3E5176"))
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
