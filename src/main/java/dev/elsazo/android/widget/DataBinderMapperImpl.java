/*
 * Maps the view_message layout to its binding for data binding. The layout is handled only as an
 * array of root views, so the single-view overload returns null. The array overload checks the
 * first root's tag against the layout's tag before binding. getLayoutId and convertBrIdToString
 * resolve just that one tag and the messageView variable.
 */
package dev.elsazo.android.widget;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.widget.databinding.ViewMessageBindingImpl;

import ir.heyatonline.android.R;

/**
 * Binds view_message, a merge layout, which is only ever inflated as several root views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VIEW_MESSAGE = "layout/view_message_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (layoutId != R.layout.view_message || views == null || views.length == 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if (TAG_VIEW_MESSAGE.equals(tag)) {
      return new ViewMessageBindingImpl(component, views);
    }
    // A first root carrying any other tag, or none, is rejected instead of being bound.
    throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_VIEW_MESSAGE.equals(tag) ? R.layout.view_message : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == BR.messageView ? "messageView" : null;
  }
}
