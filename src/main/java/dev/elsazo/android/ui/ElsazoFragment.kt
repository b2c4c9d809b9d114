/*
 * Base fragment that splits setup across lifecycle callbacks, so the view model lives as long as
 * the fragment while the binding is rebuilt for each new view.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dev.elsazo.android.viewmodel.ElsazoViewModel

/**
 * Base of the library's fragments. Order: gatherDataFromArgument and generateViewModel in
 * onCreate; inflate and setViewNeededData in onCreateView; startObserving and doOtherTasks in
 * onViewCreated.
 */
abstract class ElsazoFragment<T : ViewDataBinding, V : ElsazoViewModel> : Fragment() {

    lateinit var viewModel: V
    lateinit var viewDataBinding: T

    /** The host activity; throws when the fragment is not attached. */
    val activity: FragmentActivity
        /**
         * The JVM getter is renamed because Fragment already has a final getActivity().
         */
        @JvmName("requireHostActivity") get() = requireActivity()

    abstract fun getLayoutResource(): Int
    abstract fun generateViewModel(): V
    abstract fun setViewNeededData()
    abstract fun doOtherTasks()

    open fun gatherDataFromArgument(bundle: Bundle?) {}

    open fun startObserving() {}

    /**
     * Only logs under the subclass's name; it neither throws nor closes the fragment.
     */
    fun onArgumentsNotProvided() {
        Log.e(javaClass.simpleName, "Required arguments were not provided")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gatherDataFromArgument(arguments)
        // Created once per fragment instance, so a fragment that gets its view back from the back
        // stack keeps its view model.
        viewModel = generateViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the fragment manager adds the returned root to the container.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        // The view's lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed even though the fragment lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setViewNeededData()
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before doOtherTasks, so work started there can already be
        // observed.
        startObserving()
        doOtherTasks()
    }
}
