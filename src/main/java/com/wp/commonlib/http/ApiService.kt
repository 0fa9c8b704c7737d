/*
 * Holds the chosen API host and runs JSON GET requests. setApi replaces the shared Url.api and
 * saves the host in preferences, and checkApi restores it. get fetches on a new thread, parses the
 * body with Gson into the listener's type argument, and posts the result to the main thread. Any
 * failure posts null instead.
 */
package com.wp.commonlib.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.ChooseApiEntity
import com.wp.commonlib.resp.NoChooseLineResp
import java.lang.reflect.ParameterizedType
import java.net.URL

class ApiService(context: Context) {
    private val prefs = context.getSharedPreferences("api", Context.MODE_PRIVATE)

    abstract class OnLoadApiResp { abstract fun onResp() }

    abstract class OnFinishListener<T> { abstract fun onResp(t: T) }

    fun setApi(entity: ChooseApiEntity) {
        Url.api = Url(entity.host)
        prefs.edit().putString("host", entity.host).apply()
    }

    fun checkApi(listener: OnLoadApiResp) {
        prefs.getString("host", null)?.let { Url.api = Url(it) }
        listener.onResp()
    }

    fun getNoChooseLine(listener: OnFinishListener<NoChooseLineResp?>) = get(Url.api.RECORD, listener)

    fun <T> get(url: String, listener: OnFinishListener<T>) = Thread {
        // The listener must be an anonymous subclass with a concrete type argument; for example,
        // object : OnFinishListener<UpdateResp?>() parses into UpdateResp.
        val type = (listener.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val t = try { Gson().fromJson<T>(URL(url).readText(), type) } catch (e: Exception) { null }
        Handler(Looper.getMainLooper()).post { listener.onResp(t as T) }
    }.start()

    companion object {
        fun getInstance(context: Context) = ApiService(context)
    }
}
