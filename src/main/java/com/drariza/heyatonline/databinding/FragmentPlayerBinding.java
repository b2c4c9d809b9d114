/*
 * Declares the player screen's views and its bindable PlayerViewModel slot. The concrete subclass
 * passes in four views it has located and implements setViewModel, which stores the model in
 * mViewModel and schedules a rebind. The view fields are final and set once, in the constructor.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.player.PlayerViewModel;
import com.drariza.heyatonline.widgets.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;

@SuppressWarnings("unchecked")
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonReplay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CountDownView viewCountDown;

  @NonNull
  public final PlayerView viewPlayer;

  /**
   * Read at the start of every executeBindings pass; while it is null, every value the views
   * receive falls back to false or null.
   */
  @Bindable
  public PlayerViewModel mViewModel;

  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonReplay, ProgressBar progress, CountDownView viewCountDown,
      PlayerView viewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReplay = buttonReplay;
    this.progress = progress;
    this.viewCountDown = viewCountDown;
    this.viewPlayer = viewPlayer;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);
}
