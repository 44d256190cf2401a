/*
 * Sets the content view through data binding and obtains the view model from the class's second
 * generic argument, passing it to the base class before the shared onCreate sequence.
 */
package com.almevel.baselib.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.almevel.baselib.base.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var dataBinding: V
    lateinit var mViewModel: VM

    private var home = false

    override fun isHome(): Boolean {
        return home
    }

    override fun setHome(isHome: Boolean) {
        this.home = isHome
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must happen before super.onCreate, since observeBaseData there only attaches observers
        // when mBaseViewModel is initialized.
        mViewModel = createViewModel()
        mBaseViewModel = mViewModel
        super.onCreate(savedInstanceState)
    }

    override fun initLayout() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Reads the direct superclass's arguments, e.g. for a subclass of
            // BaseViewModelActivity<XBinding, XViewModel>, index 1 gives XViewModel.
            val vmClass = type.actualTypeArguments[1] as Class<VM>
            mViewModel = ViewModelProvider(this).get(vmClass)
        } else {
            LogUtils.e("must has ParameterizedTypes")
        }
        return mViewModel
    }
}
