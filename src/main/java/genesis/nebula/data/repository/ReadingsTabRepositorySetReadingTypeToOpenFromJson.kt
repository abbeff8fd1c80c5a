package genesis.nebula.data.repository

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.pdf.PdfReadingTypeEntity

// Captures the reading type for Gson deserialization of the stored value.
class ReadingsTabRepositorySetReadingTypeToOpenFromJson : TypeToken<PdfReadingTypeEntity>()
