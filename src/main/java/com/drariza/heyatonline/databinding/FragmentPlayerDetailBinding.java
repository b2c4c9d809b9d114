/*
 * Holds the player-detail screen's binding surface: the player container, kept as a field, and an
 * abstract setViewModel. The constructor also receives a detailInfo container but stores only
 * player.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drariza.heyatonline.ui.player.PlayerDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPlayerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView player;

  public FragmentPlayerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView detailInfo, FragmentContainerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setViewModel(@Nullable PlayerDetailViewModel viewModel);
}
