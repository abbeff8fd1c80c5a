package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.entity.astrologer.map

class AstrologersResponseMapper2 : (AstrologersResponseEntity) -> AstrologersResponse {
    override fun invoke(data: AstrologersResponseEntity): AstrologersResponse {
        // Conversion is done by the entity package's map extension.
        return data.map()
    }

    companion object {
        /**
         * Stateless, so one shared instance serves all callers.
         */
        val instance = AstrologersResponseMapper2()
    }
}
