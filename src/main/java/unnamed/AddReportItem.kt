/*
 * Supplies the image URL for an add-report banner, with a local drawable as placeholder.
 */
package unnamed

import genesis.nebula.R

internal class AddReportItem : BannerImage {

    override val url: String = AwsUrlResolver.awsPathToUrl("compatibility_add_report")

    override val placeholderRes: Int = R.drawable.ic_symbol_plus_enter_data_report
}
