/*
 * List dialog for choosing an API line, where each row shows an entity's name and host. Tapping a
 * row saves that entity through ApiService, tells the listener and closes the dialog. Cancelling,
 * for example with Back, picks getFirstEntity instead, so the listener is called in both cases.
 */
package com.wp.commonlib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.resp.ChooseApiEntity

abstract class BaseChooseApiDialog(context: Context, private val listener: LineCheckNetworkDialog.OnChooseNetListener) : Dialog(context) {
    abstract fun getFirstEntity(): ChooseApiEntity

    abstract fun getApiList(): List<ChooseApiEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once so that the row labels and the clicked position index the same list.
        val list = getApiList()
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list.map { it.name + " " + it.host })
            setOnItemClickListener { _, _, position, _ -> choose(list[position]) }
        })
        setOnCancelListener { choose(getFirstEntity()) }
    }

    private fun choose(entity: ChooseApiEntity) {
        ApiService.getInstance(context).setApi(entity)
        listener.onChooseNet(entity)
        dismiss()
    }
}
