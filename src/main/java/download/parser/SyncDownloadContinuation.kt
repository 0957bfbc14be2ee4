/*
 * Adapts a suspend progress callback so each report runs on the main dispatcher: invoke switches
 * to Dispatchers.Main, and the inner class packs the three numbers into a TransferProgress and
 * calls the block.
 */
package download.parser

import app.transfer.TransferProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncDownloadContinuation (private val block: suspend (TransferProgress<String>) -> Unit) {
    class SyncDownloadInnerContinuation (private val progress: Int,
                                         private val currentSize: Long,
                                         private val totalSize: Long,
                                         private val block: suspend (TransferProgress<String>) -> Unit) {
        suspend operator fun invoke(){
            val result=TransferProgress<String>(progress, currentSize, totalSize)
            block(result)
        }
    }
    suspend operator fun invoke(progress: Int, currentSize: Long, totalSize: Long) {
        // withContext suspends the caller until the callback has returned on the main thread.
        withContext(Dispatchers.Main) {
         SyncDownloadInnerContinuation(progress,currentSize,totalSize,block).invoke()
        }
    }    
}
