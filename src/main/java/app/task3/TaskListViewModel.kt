/*
 * Loads the task list for the screen. The request runs on the IO dispatcher, and a thrown error is
 * turned into a result through ApiException. A 401 clears the state held by initTask, and data,
 * when present, is published through tasks.
 */
package app.task3

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.task2.TaskListWrapNew
import com.mileno.book.common.usercenter.UserApiService
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import network.NetResult
import result.CommonResult

class TaskListViewModel : ViewModel() {
    private val _tasks = MutableLiveData<TaskListWrapNew>()
    val tasks: LiveData<TaskListWrapNew> = _tasks

    /**
     * Returns the result even on failure so the caller can show errors. On failure tasks keeps its
     * previous value.
     */
    suspend fun fetchData(): CommonResult<TaskListWrapNew> {
        val response = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val response: NetResult<TaskListWrapNew> = try {
                UserApiService.service().getTaskDetail()
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // This check covers both a real response and one built from an exception, since both
            // yield a NetResult code.
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }
        // withContext has returned to the caller's dispatcher here. The setValue call below
        // asserts the main thread, so fetchData must be called from a main-thread coroutine.
        val result = response.toResult()
        if (result.hasData()) {
            _tasks.value = result.data!!
        }
        return result
    }
}
