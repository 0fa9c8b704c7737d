/*
 * Inflates getLayoutId() as the content view and builds the binding reflectively from that root.
 * It then fetches mIcon and an ApiService and calls initView, so all three are already set inside
 * initView.
 */
package com.ixreno.app.ixreno.base.mvp

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.ixreno.app.R
import com.wp.commonlib.http.ApiService
import java.lang.reflect.ParameterizedType

abstract class MvpActivity<P, B : Any> : Activity() {
    var presenter: P? = null
        private set
    lateinit var binding: B
    lateinit var mIcon: View
    lateinit var apiService: ApiService

    abstract fun getLayoutId(): Int

    abstract fun initView()

    fun setPresenter(presenter: P): P? = presenter.also { this.presenter = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        // Reads the second type argument of the direct superclass. A subclass declared as
        // MvpActivity<AboutPresenter, ActivityAboutBinding> gets ActivityAboutBinding(root), so B
        // needs a public constructor taking a View.
        binding = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<B>).getConstructor(View::class.java).newInstance(root)
        mIcon = findViewById(R.id.iv_icon)
        apiService = ApiService.getInstance(this)
        initView()
    }
}
