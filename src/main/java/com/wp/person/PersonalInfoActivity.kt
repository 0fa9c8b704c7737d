/*
 * Lists appList under a fixed title, one row per entry; subclasses only provide appList.
 */
package com.wp.person

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

abstract class PersonalInfoActivity : Activity() {
    abstract val appList: List<PersonChild>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "个人信息收集清单"
        // Fields are joined with full-width bars, e.g. "App｜设置｜手机应用列表｜用户自定义需要解锁的应用".
        val items = appList.map { "${it.type}｜${it.scene}｜${it.info}｜${it.purpose}" }
        setContentView(ListView(this).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items) })
    }
}
