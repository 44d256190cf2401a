/*
 * Maps the nine main-package layouts to their binding classes for the data-binding runtime. Each
 * layout appears three times: as a local index constant, as an entry from its R.layout id to that
 * index in INTERNAL_LAYOUT_ID_LOOKUP, and as a tag entry in InnerLayoutIdLookup. getDataBinder
 * switches on the index and compares the root view's tag before constructing the binding.
 * getLayoutId runs from a tag back to a layout id, convertBrIdToString from a variable id to a
 * name, and collectDependencies names the mappers this one relies on.
 */
package com.almevel.delay.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.databinding.ActivityAboutBindingImpl;
import com.almevel.delay.main.databinding.ActivityAccountOffBindingImpl;
import com.almevel.delay.main.databinding.ActivityChangePasswordBindingImpl;
import com.almevel.delay.main.databinding.ActivityHomeUiBindingImpl;
import com.almevel.delay.main.databinding.ActivityLoginUiBindingImpl;
import com.almevel.delay.main.databinding.ActivityStationBindingImpl;
import com.almevel.delay.main.databinding.ActivityStudentSettingBindingImpl;
import com.almevel.delay.main.databinding.ActivityVerifyByPassBindingImpl;
import com.almevel.delay.main.databinding.DialogCheckVersionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves each of the main package's layouts to its binding class, checking both the layout id
 * and the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 9 without gaps; 0 is left out because it is the lookup's answer
   * for an unknown id.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTOFF = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYHOMEUI = 4;

  private static final int LAYOUT_ACTIVITYLOGINUI = 5;

  private static final int LAYOUT_ACTIVITYSTATION = 6;

  private static final int LAYOUT_ACTIVITYSTUDENTSETTING = 7;

  private static final int LAYOUT_ACTIVITYVERIFYBYPASS = 8;

  private static final int LAYOUT_DIALOGCHECKVERSIONLAYOUT = 9;

  /**
   * The capacity of 9 matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_off, LAYOUT_ACTIVITYACCOUNTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_ui, LAYOUT_ACTIVITYHOMEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_ui, LAYOUT_ACTIVITYLOGINUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station, LAYOUT_ACTIVITYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_setting, LAYOUT_ACTIVITYSTUDENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_by_pass, LAYOUT_ACTIVITYVERIFYBYPASS);
    // For example, a view inflated from R.layout.dialog_check_version_layout looks up to 9 and
    // lands in the last case of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_version_layout, LAYOUT_DIALOGCHECKVERSIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids of other modules are absent and read as 0, so they skip the block and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here whose root has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the constant string also covers a tag that is not a String: it just
          // fails the match.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A matching layout id with another tag throws IllegalArgumentException naming that tag,
          // so a mismatched root fails at once.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTOFF: {
          if ("layout/activity_account_off_0".equals(tag)) {
            return new ActivityAccountOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEUI: {
          if ("layout/activity_home_ui_0".equals(tag)) {
            return new ActivityHomeUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINUI: {
          if ("layout/activity_login_ui_0".equals(tag)) {
            return new ActivityLoginUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATION: {
          if ("layout/activity_station_0".equals(tag)) {
            return new ActivityStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSETTING: {
          if ("layout/activity_student_setting_0".equals(tag)) {
            return new ActivityStudentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYBYPASS: {
          if ("layout/activity_verify_by_pass_0".equals(tag)) {
            return new ActivityVerifyByPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_by_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKVERSIONLAYOUT: {
          if ("layout/dialog_check_version_layout_0".equals(tag)) {
            return new DialogCheckVersionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_version_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for an unknown id, because every one of the nine cases either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is checked, and null comes back for every layout id, so no binding is built
    // from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/activity_station_0" gives R.layout.activity_station, and a tag that is
    // not listed gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers below; the base library's mapper is the one that
    // covers view_load_more.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.almevel.baselibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key equals the string compared in the same layout's case in getDataBinder, so the two
      // must change together.
      sKeys.put("layout/activity_about_0", com.almevel.delay.main.R.layout.activity_about);
      sKeys.put("layout/activity_account_off_0", com.almevel.delay.main.R.layout.activity_account_off);
      sKeys.put("layout/activity_change_password_0", com.almevel.delay.main.R.layout.activity_change_password);
      sKeys.put("layout/activity_home_ui_0", com.almevel.delay.main.R.layout.activity_home_ui);
      sKeys.put("layout/activity_login_ui_0", com.almevel.delay.main.R.layout.activity_login_ui);
      sKeys.put("layout/activity_station_0", com.almevel.delay.main.R.layout.activity_station);
      sKeys.put("layout/activity_student_setting_0", com.almevel.delay.main.R.layout.activity_student_setting);
      sKeys.put("layout/activity_verify_by_pass_0", com.almevel.delay.main.R.layout.activity_verify_by_pass);
      sKeys.put("layout/dialog_check_version_layout_0", com.almevel.delay.main.R.layout.dialog_check_version_layout);
    }
  }
}
