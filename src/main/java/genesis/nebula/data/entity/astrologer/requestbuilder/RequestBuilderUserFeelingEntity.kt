/*
 * Fixed set of feelings a user can pick in the request builder.
 */
package genesis.nebula.data.entity.astrologer.requestbuilder

enum class RequestBuilderUserFeelingEntity {
    Happy,
    Okay,
    Anxious,
    Lonely,
    Hurting,
}
