/*
 * Registers lifecycle callbacks on the application when the object is first used. Created
 * activities are appended and destroyed ones removed, so the last entry is the newest live
 * activity. A count of started activities drives LiveData that reports whether the app is in the
 * foreground. Every read or change of the list locks on it.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.AppContext

/**
 * 追踪activity的增删、前后台切换状态。
 */
internal object ActivityTracker {

  val activities = mutableListOf<Activity>()

  @JvmStatic
  fun finishAll() {
    synchronized(activities) {
      // Reversed, so the newest activity finishes first.
      activities.asReversed().forEach { it.finish() }
    }
  }

  fun finishActivitiesOf(clazz: Class<out Activity>) {
    synchronized(activities) {
      activities.asReversed().forEach { activity ->
        if (activity.javaClass.canonicalName == clazz.canonicalName) {
          activity.finish()
        }
      }
    }
  }

  fun getTopActivity(): Activity {
    synchronized(activities) {
      // Throws NoSuchElementException when no activity is alive.
      return activities.last()
    }
  }

  var startedCount = 0
  val foregroundState = MutableLiveData<Boolean>(false)
  val foreground: LiveData<Boolean> = foregroundState

  init {
    AppContext.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityPaused(activity: Activity) {
      }

      override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (foregroundState.value == false)
          foregroundState.value = true
      }

      override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
          activities.remove(activity)
        }
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      }

      override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0 && foregroundState.value == true)
          foregroundState.value = false
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
          activities.add(activity)
        }
      }

      override fun onActivityResumed(activity: Activity) {
      }
    })
  }
}
