/*
 * Holds a partner id, its relationship type and an optional message.
 */
package unnamed

class PartnerInfo(val partnerId: String, val type: PartnerType, val message: String?) {
   enum class PartnerType {
      Invited,
      Partner,
      PartnerZodiac
   }
}
