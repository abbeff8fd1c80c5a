/*
 * TypeToken that keeps List<ExtendedInfoEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.feed.ExtendedInfoEntity

class HeaderInfoExtendedInfoListTypeToken : TypeToken<List<ExtendedInfoEntity>>()
