/*
 * Rotates text ads in the bottom bar: every 10 seconds it advances the caller's shared rotator
 * index and, on the main thread, shows the matching item's content.
 */
package app.book

import ads.AppConfig.TextAdData
import com.frame.reader.page.BottomPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.runBottomAdJob(rotator: Ref.IntRef, rotationSize: Int, items: List<TextAdData>, bottomPage: BottomPage) {
    // 异常（包括取消）都被吞掉
    runCatching {
        while (isActive) {
            // 2. 更新索引
            val currentIndex = rotator.element
            // The index is advanced before it is read, so a rotator starting at 0 shows item 1
            // first; with rotationSize 3, index 2 wraps to 0.
            rotator.element = (currentIndex + 1) % rotationSize

            // 3. 取值
            val adData  = items.getOrNull(rotator.element)
            // Indices beyond the items list give null, so that tick changes nothing.
            if (adData != null) {
                // 5. ★★★ 切换到主线程更新 UI ★★★
                withContext(Dispatchers.Main) {
                    bottomPage.binding.tsAd.setText(adData.content)
                }
            }

            // 6. 等待一段时间
            delay(10 * 1000)
        }
    }
}
