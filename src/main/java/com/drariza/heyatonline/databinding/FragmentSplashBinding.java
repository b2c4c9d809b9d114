/*
 * Base type for a splash screen binding, carrying the SplashViewModel that the implementation
 * binds through the abstract setViewModel.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {


    public SplashViewModel mViewModel;

    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(SplashViewModel viewModel);

}
