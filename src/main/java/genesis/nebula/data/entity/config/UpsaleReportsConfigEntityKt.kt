/*
 * Maps each report entity field for field into a report model, keeping list order.
 */
@file:JvmName("UpsaleReportsConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ReportTypeModel
import unnamed.UpsaleReportModel
import unnamed.UpsaleReportsConfigModel

fun UpsaleReportsConfigEntity.map(): UpsaleReportsConfigModel {
    return UpsaleReportsConfigModel(
        reports = reports.map {
            // The type is converted by constant name, so ReportTypeModel must declare Default and
            // Compatibility with these exact names; otherwise valueOf throws
            // IllegalArgumentException and the whole mapping fails.
            UpsaleReportModel(
                type = ReportTypeModel.valueOf(it.type.name),
                icon = it.icon,
                text = it.text,
                freemiumDescription = it.freemiumDescription,
                premiumTitle = it.premiumTitle,
                premiumDescription = it.premiumDescription,
                productId = it.productId,
                oldProductId = it.oldProductId,
                percentDiscount = it.percentDiscount,
                iterableTag = it.iterableTag,
            )
        },
    )
}
