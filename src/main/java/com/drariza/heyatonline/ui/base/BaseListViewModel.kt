/*
 * List view-model base that takes its error-body parsing from
 * AppViewModelGeneralFunctionsImplementation by delegation. It adds a one-shot UI action stream
 * and detects the load-more row by type.
 */
package com.drariza.heyatonline.ui.base

import android.app.Application
import androidx.lifecycle.LiveData
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.UiAction
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.viewmodel.ElsazoListViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions

abstract class BaseListViewModel<LRM : AppListRowModel>(application: Application) :
    ElsazoListViewModel<LRM>(application),
    ViewModelGeneralFunctions by
    AppViewModelGeneralFunctionsImplementation {

    /**
     * Subclasses write actions here, as ArchiveViewModel does on row clicks; observers read the
     * read-only view below.
     */
    val _uiAction: SingleLiveEvent<UiAction> = SingleLiveEvent(null)
    val uiAction: LiveData<UiAction> = _uiAction

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    override fun updateLoadMoreRow(lastRow: ElsazoListRowModel) {
    }

    override fun isLoadMoreRow(lastRow: ElsazoListRowModel): Boolean {
        // A row counts as load-more only when it is an AppListRowModel.LoadMore.
        return lastRow is AppListRowModel.LoadMore
    }
}
