/*
 * Adds data binding and a view model typed by the generic arguments to the base fragment. The view
 * model is made in onCreate and also stored as mBaseViewModel, so the base's loading and error
 * observers attach in onViewCreated.
 */
package com.almevel.baselib.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.almevel.baselib.base.BaseViewModel

import java.lang.reflect.ParameterizedType

abstract class BaseViewModelFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var mViewModel: VM
    lateinit var dataBinding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    fun initViewModel() {
        mViewModel = createViewModel()
        mBaseViewModel = mViewModel
    }

    open fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // the second type argument is the ViewModel class
            val modelClass = type.actualTypeArguments[1] as Class<VM>
            mViewModel = ViewModelProvider(this)[modelClass]
        } else {
            // If the direct superclass is not parameterized, mViewModel stays unset and the return
            // below throws.
            LogUtils.e("must has ParameterizedTypes")
        }
        return mViewModel
    }
}
