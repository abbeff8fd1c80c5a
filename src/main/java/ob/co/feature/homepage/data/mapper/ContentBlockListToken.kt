/*
 * Subclassing captures List<ContentBlock>, element type included, so Gson can deserialize it.
 */
package ob.co.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import ob.co.model.contentblock.ContentBlock

internal class ContentBlockListToken : TypeToken<List<ContentBlock>>()
