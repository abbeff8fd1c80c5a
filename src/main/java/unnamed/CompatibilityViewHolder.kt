/*
 * Shows one compatibility card: an image loaded with Glide, a title, a description, a nested list
 * of titled texts, and a blur overlay that the model switches on or off. The constructor sets up
 * the nested adapter and its spacing, rounds the card outline, and paints a gradient background
 * once the view has a real size. bindCompatibility then fills the views and sends card taps to the
 * model's insights callback. clear removes the card click listener again.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class CompatibilityViewHolder(private val binding: CompatibilityBinding) : BaseViewHolder(
    binding.root
) {
    init {
        val textAdapter = TitledTextAdapter()
        binding.recyclerView.apply {
            adapter = textAdapter
            val spacing = context.dimension(12)
            addItemDecoration(SpacingDecoration(spacing, 2))
        }
        applyRoundedOutline(DIMENSION_RADIUS, itemView)

        // The gradient needs final bounds, so it is applied at once only if layout is already
        // done. Otherwise a one-shot listener applies it after the next layout and then removes
        // itself, so it doesn't repaint on each later change.
        if (itemView.isLaidOut && !itemView.isLayoutRequested) {
            binding.applyGradient()
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.applyGradient()
                }
            })
        }
    }

    override fun clear() {
        binding.root.setOnClickListener(null)
    }

    fun bindCompatibility(rich: CompatibilityRich) {
        Glide.with(binding.image).load(rich.imageUrl).into(binding.image)

        binding.title.text = rich.title
        binding.description.text = rich.description

        binding.recyclerView.setOnTouchListener(ForwardingScrollTouchListener(binding))
        binding.root.setOnClickListener(ItemClickListener(rich))

        // The adapter set in init is a TitledTextAdapter, so this cast holds. Null items become an
        // empty list, which clears the rows from a previous bind.
        with(binding.recyclerView.adapter as TitledTextAdapter) {
            submitItems(rich.items ?: emptyList())
        }

        binding.blurGroup.isVisible = rich.blurred
    }

    private fun CompatibilityBinding.applyGradient() {
        premiumGradient.setGradientBackground(colors, offsets, 0, 0)
    }

    private class ItemClickListener(private val compatibilityRich: CompatibilityRich) : View.OnClickListener {
        override fun onClick(view: View) {
            compatibilityRich.onInsightsClick()
        }
    }

    private class TitledTextAdapter : RecyclerAdapter<CompatibilityTitledText>() {
        private var items: List<CompatibilityTitledText> = listOf()

        override fun setItems(items: List<CompatibilityTitledText>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LabelViewHolder).bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = LinearBinding.inflate(LayoutInflater.from(parent.context), parent)
            return LabelViewHolder(binding)
        }
    }

    companion object {
        /**
         * These three colors pair by index with offsets 0, 0.5 and 1, so both arrays must stay the
         * same length.
         */
        private val colors = intArrayOf(
            Color.parseColor("#D81A213D"),
            Color.parseColor("#F51A213D"),
            Color.parseColor("#1A213D"),
        )

        private val offsets = floatArrayOf(
            0.0f,
            0.5f,
            1.0f,
        )

        private const val DIMENSION_RADIUS = 20
    }
}
