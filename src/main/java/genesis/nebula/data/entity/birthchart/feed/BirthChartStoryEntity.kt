package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartStoryEntity
 */

class BirthChartStoryEntity(
    @SerializedName("story_key")
    val key: String,
    val story: String,
)
