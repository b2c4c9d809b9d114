/*
 * Base type for a video-info screen binding. It exposes its RecyclerView as a final field and
 * takes a VideoInfoViewModel through the abstract setViewModel, which the implementation uses to
 * refresh its message view.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.player.VideoInfoViewModel;

public abstract class FragmentVideoInfoBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public FragmentVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public VideoInfoViewModel mViewModel;

    public abstract void setViewModel(VideoInfoViewModel viewModel);

}
