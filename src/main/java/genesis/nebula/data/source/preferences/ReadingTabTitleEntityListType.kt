/*
 * Keeps List<ReadingTabTitleEntity> as a full generic type for Gson's Type-based calls.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.readings.ReadingTabTitleEntity

class ReadingTabTitleEntityListType : TypeToken<List<ReadingTabTitleEntity>>()
