/*
 * Captures FunnelConditions as a Gson TypeToken, giving Gson the full runtime type.
 */
package ob.co.feature.settings.account.data.source.funnel

import com.google.gson.reflect.TypeToken
import unnamed.FunnelConditions

public class FunnelConditionsTypeToken : TypeToken<FunnelConditions>()
