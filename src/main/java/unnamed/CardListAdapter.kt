/*
 * Shows a list of payment methods, each row holding a brand or method icon, a label and a
 * favourite mark, with taps reported through the holder. setItems replaces the whole list and
 * redraws every row, while a Boolean payload lets a rebind update only the favourite mark. One
 * layout and one holder type serve every row, whatever the view type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class CardListAdapter : RecyclerAdapter() {

    private var items: List<ListItem> = ArrayList()

    override fun setItems(items: List<ListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is IconToggleViewHolder -> {
                val item = items[position]
                // A card whose brand is null yields no icon, and the image view is then left as it
                // was.
                val iconRes = when (item.paymentMethod) {
                    PaymentMethod.APPLE -> R.drawable.image_icon_apple
                    PaymentMethod.PAYPAL -> R.drawable.image_icon_paypal
                    PaymentMethod.CARD -> item.cardBrand?.iconId
                }
                val binding = holder.binding
                if (iconRes != null) {
                    binding.icon.setImageResource(iconRes)
                }
                val context = binding.mask.context
                val text = when (item.paymentMethod) {
                    PaymentMethod.APPLE -> context.getString(R.string.payment_apple_id)
                    PaymentMethod.PAYPAL -> item.text
                    // Cards show only their digits behind a mask: digits "4242" become "****4242".
                    PaymentMethod.CARD -> "****${item.digits}"
                }
                binding.mask.text = text
                holder.setFavorite(item.favorite)
                binding.root.setOnClickListener { holder.onItemClick(item) }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and only when it is a Boolean; any other payload changes
        // nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (payloads[0] as? Boolean)?.let {
                when (holder) {
                    is IconToggleViewHolder -> holder.setFavorite(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false)
        // id tracks the last view looked up, so the exception below names the first missing child
        // in the order icon, mask, check.
        var id = R.id.icon
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (icon != null) {
            id = R.id.mask
            val mask = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (mask != null) {
                id = R.id.check
                val check = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (check != null) {
                    val binding = PaymentMethodItemBinding(icon, check, mask, view as ConstraintLayout)
                    return IconToggleViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
