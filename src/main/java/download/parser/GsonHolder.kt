/*
 * Lazily builds one shared Gson that leaves HTML characters unescaped and routes String values
 * through GsonStringAdapter.
 */
package download.parser

import com.google.gson.Gson
import com.dorvilin.base.rxhttp.parse.GsonStringAdapter
import com.google.gson.GsonBuilder

object GsonHolder {
    val gson:Gson   by lazy {
        with(GsonBuilder()){
            disableHtmlEscaping()
            registerTypeAdapter(String::class.java,GsonStringAdapter())
            create()
        }}
}
