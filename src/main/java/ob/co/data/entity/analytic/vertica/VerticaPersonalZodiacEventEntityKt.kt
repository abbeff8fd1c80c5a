package ob.co.data.entity.analytic.vertica

import unnamed.VerticaPersonalZodiacEvent

// This event has no entity mapping; the call always fails.
fun VerticaPersonalZodiacEvent.toEntity(): VerticaPersonalZodiacEventEntity =
    throw NullPointerException()
