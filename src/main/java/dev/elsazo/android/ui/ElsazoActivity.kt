/*
 * Base activity that binds its layout, then calls the subclass hooks in a fixed order: read the
 * extras, create the view model, fill the views, then do other work.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dev.elsazo.android.viewmodel.ElsazoViewModel

abstract class ElsazoActivity<T : ViewDataBinding, V : ElsazoViewModel> : AppCompatActivity() {

    lateinit var viewDataBinding: T
    lateinit var viewModel: V

    abstract fun getLayoutResource(): Int
    abstract fun gatherDataFromIntent(arguments: Bundle?)
    abstract fun generateViewModel(): V
    abstract fun setViewNeededData()
    abstract fun doOtherTasks()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResource())
        // Lets LiveData used in the layout update the views while the activity is alive.
        viewDataBinding.lifecycleOwner = this
        gatherDataFromIntent(intent.extras)
        // Comes after the extras so the view model can use them; setViewNeededData runs only once
        // viewModel is assigned.
        viewModel = generateViewModel()
        setViewNeededData()
        doOtherTasks()
    }
}
