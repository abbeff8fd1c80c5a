/*
 * Packs major, minor and patch into one BigInteger, 32 bits apart: version 1.2.3 gives (1 shl 64)
 * + (2 shl 32) + 3.
 */
package unnamed

import java.math.BigInteger
import kotlin.jvm.functions.Function0

internal class PackedBigIntegerSource(private val source: AppVersion) : Function0<BigInteger> {
    override fun invoke(): BigInteger {
        return with(source) {
            BigInteger.valueOf(major.toLong())
                .shl(32)
                .or(BigInteger.valueOf(minor.toLong()))
                .shl(32)
                .or(BigInteger.valueOf(patch.toLong()))
        }
    }
}
