/*
 * Base view model that publishes the pager's pages; null means none yet, and ElsazoPagerFragment
 * rebuilds the tabs on each value.
 */
package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

abstract class ElsazoPagerViewModel<IM : ElsazoFragmentPagerItemModel>(application: Application) :
    ElsazoViewModel(application) {

    val _pagerItems = MutableLiveData<List<IM>?>()
    val pagerItems: LiveData<List<IM>?> = _pagerItems
}
