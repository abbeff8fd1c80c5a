/*
 * Categories of ResponseError: a client error or not enough balance.
 */
package genesis.nebula.model.httpexception.response

enum class ErrorType {
    Client, NotEnoughBalance,
    ;
}
