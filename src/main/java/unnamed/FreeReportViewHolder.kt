package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

/** The feed's free reports: one row per report banner (its title), a tap opens the report. */
class FreeReportViewHolder(val binding: FreeReportBinding) : BaseViewHolder(binding.root) {

    private val reports = TextRowsAdapter<UpsaleReportBanner>({ it.report.text }, onClick = { it.action(it.report) })

    init {
        binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = reports
    }

    fun bind(item: FreeReport) {
        reports.setItems(item.reports)
    }
}
