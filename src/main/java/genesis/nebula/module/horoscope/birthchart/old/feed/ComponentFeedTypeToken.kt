/*
 * Gives Gson a reusable TypeToken that captures the ComponentFeed type.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed

class ComponentFeedTypeToken : TypeToken<ComponentFeed>()
