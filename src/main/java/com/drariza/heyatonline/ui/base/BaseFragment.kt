/*
 * Fragment base that shares the host activity's MainViewModel. It also lets menu items navigate
 * directly to the navigation destination with a matching id.
 */
package com.drariza.heyatonline.ui.base

import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import com.drariza.heyatonline.ui.main.MainViewModel
import dev.elsazo.android.ui.ElsazoFragment

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : ElsazoFragment<T, V>() {
    /**
     * Scoped to the activity, so every fragment in the same activity gets the same instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Falls back to the default handling only when no destination matched.
        return item.onNavDestinationSelected(findNavController()) || super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
