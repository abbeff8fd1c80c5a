package ob.co.data.entity.user

import unnamed.egd
import unnamed.zfd

/**
 * Version is required; the adapter throws when it is missing or null.
 */
@egd(generateAdapter = true)
class PrivacyPolicyEntity(@zfd(name = "version") val version: String)
