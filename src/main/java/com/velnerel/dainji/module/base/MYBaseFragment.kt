/*
 * Inflates a fragment's view by finding the binding class in its type arguments and calling that
 * class's static inflate method through reflection.
 */
package com.velnerel.dainji.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * A page whose view is the binding named by its first type parameter.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM> : Fragment() {

    /**
     * This is set in onCreateView, and reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun getViewModel(): VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The concrete fragment must extend this class directly with real type arguments, because
        // a deeper subclass fails this cast.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }
}
