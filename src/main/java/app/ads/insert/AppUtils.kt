/*
 * Static helpers: one samples the start of an e_2 and rejects it as text on control characters,
 * the other reruns an action with cleared Binder calling identity after a SecurityException.
 */
package app.ads.insert

import android.os.Binder
import java.io.EOFException
import jq.e_2
import s8.gz0
import z8.l5_2

object AppUtils {
    @JvmField
    val shared = gz0(1)

    // 取前 64 字节中的前 16 个码点，出现非空白控制字符即视为非文本
    @JvmStatic
    fun e_2.isProbablyUtf8(): Boolean {
        try
        {
            // Works on a fresh e_2 filled by l with at most 64 of b; if f3() turns true before 16
            // reads, the sample passes.
            val buffer = e_2()
            l(buffer, 0L, b.coerceAtMost(64L))
            repeat(16) {
                if (buffer.f3()) return true
                val u = buffer.u()
                if (Character.isISOControl(u) && !Character.isWhitespace(u)) {
                    return false
                }
            }
            return true
        }
        catch (e:EOFException)
        {
            return false // Truncated UTF-8 sequence.
        }
    }



    @JvmStatic
    fun <T> callAsSystem(action: l5_2<T>): T {
        return try {
            action.zza_3()
        } catch (e: SecurityException) {
            // Only the retry runs under the cleared identity, and the token is restored in finally
            // even if the retry throws.
            val token = Binder.clearCallingIdentity()
            try {
                action.zza_3()
            } finally {
                Binder.restoreCallingIdentity(token)
            }
        }
    }
}
