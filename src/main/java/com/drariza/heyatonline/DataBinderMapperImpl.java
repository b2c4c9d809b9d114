/*
 * Maps Android layout resource ids to view binding objects for the data binding library. A static
 * table turns each R.layout id into a local number from 1 to 30. The two getDataBinder overloads
 * switch on that number, check the root view's tag string and build the matching binding class.
 * getLayoutId goes the other way, from a tag string back to a resource id, by pairing the same
 * table with LAYOUT_NAMES. convertBrIdToString names binding variables by local id, and
 * collectDependencies returns further mappers that cover other modules.
 */
package com.drariza.heyatonline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.databinding.ActivityMainBindingImpl;
import com.drariza.heyatonline.databinding.FragmentArchiveBindingImpl;
import com.drariza.heyatonline.databinding.FragmentBlogBindingImpl;
import com.drariza.heyatonline.databinding.FragmentBlogPostDetailBindingImpl;
import com.drariza.heyatonline.databinding.FragmentBlogPostListBindingImpl;
import com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl;
import com.drariza.heyatonline.databinding.FragmentHaramListBindingImpl;
import com.drariza.heyatonline.databinding.FragmentLiveListBindingImpl;
import com.drariza.heyatonline.databinding.FragmentPlayerBindingImpl;
import com.drariza.heyatonline.databinding.FragmentPlayerDetailBindingImpl;
import com.drariza.heyatonline.databinding.FragmentSearchBindingImpl;
import com.drariza.heyatonline.databinding.FragmentSettingsBindingImpl;
import com.drariza.heyatonline.databinding.FragmentSplashBindingImpl;
import com.drariza.heyatonline.databinding.FragmentVideoInfoBindingImpl;
import com.drariza.heyatonline.databinding.GridRowPostBindingImpl;
import com.drariza.heyatonline.databinding.HeyatContentBindingImpl;
import com.drariza.heyatonline.databinding.ListRowCarouselBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHaramBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHaramInfoBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHeaderBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHeyatCarouselBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHeyatInfoBindingImpl;
import com.drariza.heyatonline.databinding.ListRowHeyatNormalBindingImpl;
import com.drariza.heyatonline.databinding.ListRowLoadMoreBindingImpl;
import com.drariza.heyatonline.databinding.ListRowPlayerOptionBindingImpl;
import com.drariza.heyatonline.databinding.ListRowProgramInfoBindingImpl;
import com.drariza.heyatonline.databinding.ListRowSliderBindingImpl;
import com.drariza.heyatonline.databinding.ListRowSliderItemBindingImpl;
import com.drariza.heyatonline.databinding.ListRowTrafficHintMessageBindingImpl;
import com.drariza.heyatonline.databinding.ViewCountDownBindingImpl;

import ir.heyatonline.android.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 30. SparseIntArray.get returns 0 for a
   * missing key, so 0 has to stay free to mean "not a layout of this mapper". Each number minus
   * one is also its index in LAYOUT_NAMES, so inserting or reordering a constant means shifting
   * that array to match.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTARCHIVE = 2;

  private static final int LAYOUT_FRAGMENTBLOG = 3;

  private static final int LAYOUT_FRAGMENTBLOGPOSTDETAIL = 4;

  private static final int LAYOUT_FRAGMENTBLOGPOSTLIST = 5;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 6;

  private static final int LAYOUT_FRAGMENTHARAMLIST = 7;

  private static final int LAYOUT_FRAGMENTLIVELIST = 8;

  private static final int LAYOUT_FRAGMENTPLAYER = 9;

  private static final int LAYOUT_FRAGMENTPLAYERDETAIL = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSPLASH = 13;

  private static final int LAYOUT_FRAGMENTVIDEOINFO = 14;

  private static final int LAYOUT_GRIDROWPOST = 15;

  private static final int LAYOUT_HEYATCONTENT = 16;

  private static final int LAYOUT_LISTROWCAROUSEL = 17;

  private static final int LAYOUT_LISTROWHARAM = 18;

  private static final int LAYOUT_LISTROWHARAMINFO = 19;

  private static final int LAYOUT_LISTROWHEADER = 20;

  private static final int LAYOUT_LISTROWHEYATCAROUSEL = 21;

  private static final int LAYOUT_LISTROWHEYATINFO = 22;

  private static final int LAYOUT_LISTROWHEYATNORMAL = 23;

  private static final int LAYOUT_LISTROWLOADMORE = 24;

  private static final int LAYOUT_LISTROWPLAYEROPTION = 25;

  private static final int LAYOUT_LISTROWPROGRAMINFO = 26;

  private static final int LAYOUT_LISTROWSLIDER = 27;

  private static final int LAYOUT_LISTROWSLIDERITEM = 28;

  private static final int LAYOUT_LISTROWTRAFFICHINTMESSAGE = 29;

  private static final int LAYOUT_VIEWCOUNTDOWN = 30;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ numbers. The capacity of 30
   * equals the number of entries put in the static block. The field is public and mutable, so
   * anything that writes to it changes what every method below resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Class initialisation fills the table before any method of this class can run. Every LAYOUT_
    // constant has exactly one put here, which is what lets getLayoutId and both getDataBinder
    // overloads reach it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_post_detail, LAYOUT_FRAGMENTBLOGPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_post_list, LAYOUT_FRAGMENTBLOGPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haram_list, LAYOUT_FRAGMENTHARAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_detail, LAYOUT_FRAGMENTPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_info, LAYOUT_FRAGMENTVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_post, LAYOUT_GRIDROWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heyat_content, LAYOUT_HEYATCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_carousel, LAYOUT_LISTROWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_haram, LAYOUT_LISTROWHARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_haram_info, LAYOUT_LISTROWHARAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header, LAYOUT_LISTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_heyat_carousel, LAYOUT_LISTROWHEYATCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_heyat_info, LAYOUT_LISTROWHEYATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_heyat_normal, LAYOUT_LISTROWHEYATNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_load_more, LAYOUT_LISTROWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_option, LAYOUT_LISTROWPLAYEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_info, LAYOUT_LISTROWPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_slider, LAYOUT_LISTROWSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_slider_item, LAYOUT_LISTROWSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_traffic_hint_message, LAYOUT_LISTROWTRAFFICHINTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_down, LAYOUT_VIEWCOUNTDOWN);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * the table, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 from the lookup, which skips the whole switch and ends
    // at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag has the form "layout/<name>_0". It is the only check that the view
      // really came from the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A tag of, for example, "layout/fragment_blog_1"
      // would fail the equals check and throw instead of falling back to another case.
      switch(localizedLayoutId) {
        // Cases up to fragment_contact_us test for a match and return, while the later cases test
        // for a mismatch and throw first. Both forms accept and reject the same tags.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVE: {
          if("layout/fragment_archive_0".equals(tag)) {
            return new FragmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOG: {
          if("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGPOSTDETAIL: {
          if("layout/fragment_blog_post_detail_0".equals(tag)) {
            return new FragmentBlogPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGPOSTLIST: {
          if("layout/fragment_blog_post_list_0".equals(tag)) {
            return new FragmentBlogPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARAMLIST: {
          // The negated check throws before construction, so a binding object is only ever created
          // for a view whose tag matched.
          if(!"layout/fragment_haram_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_haram_list is invalid. Received: " + tag);
          }
          return new FragmentHaramListBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if(!"layout/fragment_live_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
          }
          return new FragmentLiveListBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if(!"layout/fragment_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
          }
          return new FragmentPlayerBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTPLAYERDETAIL: {
          if(!"layout/fragment_player_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_player_detail is invalid. Received: " + tag);
          }
          return new FragmentPlayerDetailBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if(!"layout/fragment_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          return new FragmentSearchBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if(!"layout/fragment_settings_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          return new FragmentSettingsBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if(!"layout/fragment_splash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          return new FragmentSplashBindingImpl(component, view);
        }
        case  LAYOUT_FRAGMENTVIDEOINFO: {
          if(!"layout/fragment_video_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_video_info is invalid. Received: " + tag);
          }
          return new FragmentVideoInfoBindingImpl(component, view);
        }
        case  LAYOUT_GRIDROWPOST: {
          if(!"layout/grid_row_post_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for grid_row_post is invalid. Received: " + tag);
          }
          return new GridRowPostBindingImpl(component, view);
        }
        case  LAYOUT_HEYATCONTENT: {
          if(!"layout/heyat_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for heyat_content is invalid. Received: " + tag);
          }
          return new HeyatContentBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWCAROUSEL: {
          if(!"layout/list_row_carousel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_carousel is invalid. Received: " + tag);
          }
          return new ListRowCarouselBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHARAM: {
          if(!"layout/list_row_haram_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_haram is invalid. Received: " + tag);
          }
          return new ListRowHaramBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHARAMINFO: {
          if(!"layout/list_row_haram_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_haram_info is invalid. Received: " + tag);
          }
          return new ListRowHaramInfoBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHEADER: {
          if(!"layout/list_row_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_header is invalid. Received: " + tag);
          }
          return new ListRowHeaderBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHEYATCAROUSEL: {
          if(!"layout/list_row_heyat_carousel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_heyat_carousel is invalid. Received: " + tag);
          }
          return new ListRowHeyatCarouselBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHEYATINFO: {
          if(!"layout/list_row_heyat_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_heyat_info is invalid. Received: " + tag);
          }
          return new ListRowHeyatInfoBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWHEYATNORMAL: {
          if(!"layout/list_row_heyat_normal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_heyat_normal is invalid. Received: " + tag);
          }
          return new ListRowHeyatNormalBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWLOADMORE: {
          if(!"layout/list_row_load_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_load_more is invalid. Received: " + tag);
          }
          return new ListRowLoadMoreBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWPLAYEROPTION: {
          if(!"layout/list_row_player_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_player_option is invalid. Received: " + tag);
          }
          return new ListRowPlayerOptionBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWPROGRAMINFO: {
          if(!"layout/list_row_program_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_program_info is invalid. Received: " + tag);
          }
          return new ListRowProgramInfoBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWSLIDER: {
          if(!"layout/list_row_slider_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_slider is invalid. Received: " + tag);
          }
          return new ListRowSliderBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWSLIDERITEM: {
          if(!"layout/list_row_slider_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_slider_item is invalid. Received: " + tag);
          }
          return new ListRowSliderItemBindingImpl(component, view);
        }
        case  LAYOUT_LISTROWTRAFFICHINTMESSAGE: {
          if(!"layout/list_row_traffic_hint_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_row_traffic_hint_message is invalid. Received: " + tag);
          }
          return new ListRowTrafficHintMessageBindingImpl(component, view);
        }
        case  LAYOUT_VIEWCOUNTDOWN: {
          if(!"layout/view_count_down_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
          }
          // Unlike the other cases, view_count_down's binding takes an array of root views. A
          // single view is wrapped in a one-element array here, which gives the same constructor
          // call as the array overload below.
          return new ViewCountDownBindingImpl(component, new View[]{view});
        }
      }
    }
    // Reached when the layout is unknown to this mapper. Every known case either returns or
    // throws, so a matched layout never falls through to here.
    return null;
  }

  /**
   * Array form for layouts inflated into several root views. Only the tag of views[0] is checked,
   * and only view_count_down is handled. Every other known layout, even with a valid tag, gets
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag lookup below never
    // indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag stands for the whole group. Any later views in the array are passed
      // to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // A matching tag passes the entire array to ViewCountDownBindingImpl, so the binding
        // receives every root view and not only the first.
        case  LAYOUT_VIEWCOUNTDOWN: {
          if("layout/view_count_down_0".equals(tag)) {
            return new ViewCountDownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts missing from the table and for known layouts other than
    // view_count_down.
    return null;
  }

  /**
   * Layout names in the order of the LAYOUT_ constants, which start at 1.
   */
  private static final String[] LAYOUT_NAMES = {"activity_main", "fragment_archive", "fragment_blog",
      "fragment_blog_post_detail", "fragment_blog_post_list", "fragment_contact_us", "fragment_haram_list",
      "fragment_live_list", "fragment_player", "fragment_player_detail", "fragment_search", "fragment_settings",
      "fragment_splash", "fragment_video_info", "grid_row_post", "heyat_content", "list_row_carousel",
      "list_row_haram", "list_row_haram_info", "list_row_header", "list_row_heyat_carousel", "list_row_heyat_info",
      "list_row_heyat_normal", "list_row_load_more", "list_row_player_option", "list_row_program_info",
      "list_row_slider", "list_row_slider_item", "list_row_traffic_hint_message", "view_count_down"};

  /**
   * Index is the local binding variable id. For example, 0 gives "_all" and 7 gives "viewModel".
   */
  private static final String[] BR_NAMES = {"_all", "clickListener", "messageView", "obj", "rowClickListener",
      "rowModel", "viewClickListener", "viewModel"};

  /**
   * Reverses the tag check from getDataBinder by rebuilding the expected tag for each table entry
   * and comparing. A null or unmatched tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This is a linear scan over all 30 entries. SparseIntArray keeps its keys sorted by resource
    // id, not in put order, but that does not matter because every entry is tried.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      // valueAt gives the local number, and subtracting one turns it into a LAYOUT_NAMES index.
      // For example, the list_row_header entry has value 20 and so reads LAYOUT_NAMES[19] =
      // "list_row_header". That builds "layout/list_row_header_0", and on a match the method
      // returns that entry's key, the R.layout.list_row_header id.
      if (("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1] + "_0").equals(tag)) {
        return INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      }
    }
    // 0 is never a valid resource id, so callers can treat it as "no layout found".
    return 0;
  }

  /**
   * Turns a local binding variable id into its name from BR_NAMES.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check keeps out-of-range ids from throwing. For example, 3 yields "obj", while -1
    // or 8 yields null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Each call builds a new list of three new mapper instances, and none of them is cached. The
   * caller can combine these mappers with this one to resolve layouts and binding names that this
   * mapper does not know and returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This entry is the androidx data binding base adapters mapper, which is always listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two entries come from separate library modules. This mapper has no knowledge of
    // their layouts, so their lookups go through those instances.
    result.add(new dev.elsazo.android.DataBinderMapperImpl());
    result.add(new dev.elsazo.android.widget.DataBinderMapperImpl());
    return result;
  }
}
