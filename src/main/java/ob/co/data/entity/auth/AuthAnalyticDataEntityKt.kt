/*
 * Copies each AuthAnalyticData field, in constructor order, into an AuthAnalyticDataEntity.
 */
package ob.co.data.entity.auth

import unnamed.AuthAnalyticData

fun AuthAnalyticData.map() = AuthAnalyticDataEntity(this.submittedAt, this.appsflyerId, this.userCountry, this.localeSegment, this.appsflyerClientRawData)
