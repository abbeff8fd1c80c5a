/*
 * One file reference, serialized by Gson as an object with a single id field.
 */
package ob.co.data.entity.files.confirmupload.request

import com.google.gson.annotations.SerializedName

data class FileReferenceEntity(
    @SerializedName("id") 
    val id: String
)
