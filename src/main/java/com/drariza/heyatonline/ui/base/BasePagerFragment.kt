/*
 * Base for pager fragments that sends options-menu taps to navigation and gives subclasses lazy,
 * activity-scoped access to MainViewModel.
 */
package com.drariza.heyatonline.ui.base

import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import com.drariza.heyatonline.ui.main.MainViewModel
import dev.elsazo.android.ui.ElsazoPagerFragment

abstract class BasePagerFragment<T : ViewDataBinding, V : BasePagerViewModel<*>> :
    ElsazoPagerFragment<T, V>() {

    private val mainVM by activityViewModels<MainViewModel>()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The nav graph is tried first: an item whose id matches a destination navigates there and
        // returns true, otherwise the superclass decides.
        return item.onNavDestinationSelected(findNavController()) || super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
