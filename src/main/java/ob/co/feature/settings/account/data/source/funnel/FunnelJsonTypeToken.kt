/*
 * A TypeToken over Any, so Gson parses into its generic maps, lists and primitives.
 */
package ob.co.feature.settings.account.data.source.funnel

import com.google.gson.reflect.TypeToken

public class FunnelJsonTypeToken : TypeToken<Any>()
