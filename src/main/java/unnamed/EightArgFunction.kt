/*
 * Generic function type over P1 to P7, with result R.
 */
package unnamed

interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : FunctionBase<R>
