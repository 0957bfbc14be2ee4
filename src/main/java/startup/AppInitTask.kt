/*
 * Declares an init task that receives the Application to initialize itself.
 */
package startup

import android.app.Application
import tasks.InitTask

interface AppInitTask : InitTask {
    /**
     * 初始化
     */
    fun initialize(application: Application)
}
