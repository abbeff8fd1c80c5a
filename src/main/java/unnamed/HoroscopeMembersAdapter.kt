package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.horoscope.main.model.horoscopemember.IHoroscopeMemberZodiac

/**
 * The horoscope screen's row of members (the user, friends and signs): each shows its title, in
 * its own colour where it has one (a checked sign is white), and a tap hands the member's
 * position to its action.
 */
class HoroscopeMembersAdapter : RecyclerAdapter<HoroscopeMemberItem>() {

    private var items: List<HoroscopeMemberItem> = emptyList()
    private var defaultTextColors: ColorStateList? = null

    override fun setItems(item: List<HoroscopeMemberItem>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_horoscope_member, parent, false).also { defaultTextColors = (it as TextView).textColors }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = items[position]
        (holder.itemView as TextView).apply {
            text = member.title
            val zodiac = member as? IHoroscopeMemberZodiac
            if (zodiac != null) setTextColor(zodiac.textColor) else defaultTextColors?.let { setTextColor(it) }
            setOnClickListener { member.action?.invoke(holder.bindingAdapterPosition) }
        }
    }
}
