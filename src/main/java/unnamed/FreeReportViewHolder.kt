package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The feed's free reports: one row per report banner (its title), a tap opens the report. */
class FreeReportViewHolder(val binding: FreeReportBinding) : BaseViewHolder(binding.root) {

    private val reports = BannerAdapter()

    init {
        binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = reports
    }

    fun bind(item: FreeReport) {
        reports.setItems(item.reports)
    }

    private class BannerAdapter : RecyclerAdapter<UpsaleReportBanner>() {
        private var items: List<UpsaleReportBanner> = emptyList()

        override fun setItems(items: List<UpsaleReportBanner>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val banner = items[position]
            (holder.itemView as TextView).text = banner.report.text
            holder.itemView.setOnClickListener { banner.action(banner.report) }
        }
    }
}
