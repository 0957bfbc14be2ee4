package app.task

import android.app.Activity
import loading.dismissLoading
import loading.showLoading

/** The gift and friend screens' names for showing and closing the loading dialog over an activity. */
fun Activity.finishActivity() = dismissLoading()

fun applyActivityState(activity: Activity) = activity.showLoading()

@JvmName("finishActivityOf")
fun finishActivity(activity: Activity) = activity.dismissLoading()
