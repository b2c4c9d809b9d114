/*
 * Base binding for the live list layout. It exposes the RecyclerView and SwipeRefreshLayout to
 * callers and holds the LiveListViewModel that the concrete binding reads. Subclasses implement
 * setViewModel to store the model and schedule a rebind.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLiveListBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public final SwipeRefreshLayout refresh;

    public com.drariza.heyatonline.ui.heyat.LiveListViewModel mViewModel;

    public FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setViewModel(com.drariza.heyatonline.ui.heyat.LiveListViewModel viewModel);
}
