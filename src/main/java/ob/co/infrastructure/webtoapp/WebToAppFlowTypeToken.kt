/*
 * Subclassing TypeToken keeps the WebToAppFlow type so that Gson can deserialize into it.
 */
package ob.co.infrastructure.webtoapp

import com.google.gson.reflect.TypeToken
import ob.co.infrastructure.webtoapp.model.WebToAppFlow

class WebToAppFlowTypeToken : TypeToken<WebToAppFlow>() {
}
