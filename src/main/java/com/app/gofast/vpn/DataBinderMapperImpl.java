/*
 * Maps the app's eight data-binding layouts to their generated binding classes for the
 * data-binding runtime. A layout resource id is first turned into a local ordinal from 1 to 8
 * through layoutIdMap. The root view's tag, which must read "layout/<name>_0", is then checked
 * before the matching binding class is built. getLayoutId runs the other way, from such a tag back
 * to the resource id, through InnerLayoutIdLookup, whose keys must stay identical to the tag
 * strings checked in getDataBinder. Library layouts are resolved through the mapper that
 * collectDependencies returns.
 */
package com.app.gofast.vpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.databinding.ActivityIapVpnBindingImpl;
import com.app.gofast.vpn.databinding.ActivityPurchaseVipSuccessBindingImpl;
import com.app.gofast.vpn.databinding.DialogConfirmIapBindingImpl;
import com.app.gofast.vpn.databinding.DialogInfoProductBindingImpl;
import com.app.gofast.vpn.databinding.DialogLoadingAdBindingImpl;
import com.app.gofast.vpn.databinding.DialogNotificationPermissionBindingImpl;
import com.app.gofast.vpn.databinding.DialogPurchaseVipBindingImpl;
import com.app.gofast.vpn.databinding.DialogSaleOffBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local ordinal, and the ordinals are the case labels in getDataBinder.
   * Adding a layout therefore needs a new put here, a new case and a new InnerLayoutIdLookup
   * entry.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.activity_iap_vpn, 1);
    layoutIdMap.put(R.layout.activity_purchase_vip_success, 2);
    layoutIdMap.put(R.layout.dialog_confirm_iap, 3);
    layoutIdMap.put(R.layout.dialog_info_product, 4);
    layoutIdMap.put(R.layout.dialog_loading_ad, 5);
    layoutIdMap.put(R.layout.dialog_notification_permission, 6);
    layoutIdMap.put(R.layout.dialog_purchase_vip, 7);
    layoutIdMap.put(R.layout.dialog_sale_off, 8);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not put above, so a layout from elsewhere falls
    // through to return null instead of throwing. For example, R.layout.dialog_sale_off gives 8,
    // and the view then needs the tag "layout/dialog_sale_off_0" to get a
    // DialogSaleOffBindingImpl.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout throws at once, and a non-null tag that differs from the
      // expected string throws IllegalArgumentException in its case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_iap_vpn_0".equals(tag)) {
            return new ActivityIapVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iap_vpn is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_purchase_vip_success_0".equals(tag)) {
            return new ActivityPurchaseVipSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_vip_success is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_confirm_iap_0".equals(tag)) {
            return new DialogConfirmIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_iap is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_info_product_0".equals(tag)) {
            return new DialogInfoProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_product is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_loading_ad_0".equals(tag)) {
            return new DialogLoadingAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_notification_permission_0".equals(tag)) {
            return new DialogNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_purchase_vip_0".equals(tag)) {
            return new DialogPurchaseVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_vip is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_sale_off_0".equals(tag)) {
            return new DialogSaleOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sale_off is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked, and for a known layout a missing tag still throws.
    // Every path then returns null, as no case here builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all", and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or for one absent from InnerLayoutIdLookup. For example,
    // "layout/dialog_loading_ad_0" gives R.layout.dialog_loading_ad, while "layout/x_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each nested table is filled by a static initializer that runs the first time its holder class
   * is used, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_iap_vpn_0", com.app.gofast.vpn.R.layout.activity_iap_vpn);
      sKeys.put("layout/activity_purchase_vip_success_0", com.app.gofast.vpn.R.layout.activity_purchase_vip_success);
      sKeys.put("layout/dialog_confirm_iap_0", com.app.gofast.vpn.R.layout.dialog_confirm_iap);
      sKeys.put("layout/dialog_info_product_0", com.app.gofast.vpn.R.layout.dialog_info_product);
      sKeys.put("layout/dialog_loading_ad_0", com.app.gofast.vpn.R.layout.dialog_loading_ad);
      sKeys.put("layout/dialog_notification_permission_0", com.app.gofast.vpn.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_purchase_vip_0", com.app.gofast.vpn.R.layout.dialog_purchase_vip);
      sKeys.put("layout/dialog_sale_off_0", com.app.gofast.vpn.R.layout.dialog_sale_off);
    }
  }
}
