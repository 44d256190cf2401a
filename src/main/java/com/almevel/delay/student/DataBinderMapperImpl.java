/*
 * Resolves this module's 14 data-binding layouts for the binding framework. getDataBinder turns an
 * Android layout resource id into a local index from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag string before it builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. The two nested holder classes are only initialised when
 * those methods first touch them.
 */
package com.almevel.delay.student;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.databinding.ActivityStudentChangeBindBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentCurrBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentEvaluateBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentEvaluateNoBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentHomeBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentPayBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentPayResultBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentServiceDetailBindingImpl;
import com.almevel.delay.student.databinding.ActivityStudentSignListBindingImpl;
import com.almevel.delay.student.databinding.FragmentHomeDelayBindingImpl;
import com.almevel.delay.student.databinding.FragmentHomeMineBindingImpl;
import com.almevel.delay.student.databinding.ItemStudentCurrDetailLayoutBindingImpl;
import com.almevel.delay.student.databinding.ItemStudentCurrSubLayoutBindingImpl;
import com.almevel.delay.student.databinding.ItemStudentCurrWeekLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, because SparseIntArray.get returns 0 for a missing key. So 0 has to
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTCHANGEBIND = 1;

  private static final int LAYOUT_ACTIVITYSTUDENTCURR = 2;

  private static final int LAYOUT_ACTIVITYSTUDENTEVALUATE = 3;

  private static final int LAYOUT_ACTIVITYSTUDENTEVALUATENO = 4;

  private static final int LAYOUT_ACTIVITYSTUDENTHOME = 5;

  private static final int LAYOUT_ACTIVITYSTUDENTPAY = 6;

  private static final int LAYOUT_ACTIVITYSTUDENTPAYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSTUDENTSERVICEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSTUDENTSIGNLIST = 9;

  private static final int LAYOUT_FRAGMENTHOMEDELAY = 10;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 11;

  private static final int LAYOUT_ITEMSTUDENTCURRDETAILLAYOUT = 12;

  private static final int LAYOUT_ITEMSTUDENTCURRSUBLAYOUT = 13;

  private static final int LAYOUT_ITEMSTUDENTCURRWEEKLAYOUT = 14;

  /**
   * Maps a layout resource id to its local index. The capacity of 14 equals the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // The order of the puts does not matter. Each layout needs its own unique, positive index, and
    // that index needs a matching case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_change_bind, LAYOUT_ACTIVITYSTUDENTCHANGEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_curr, LAYOUT_ACTIVITYSTUDENTCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_evaluate, LAYOUT_ACTIVITYSTUDENTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_evaluate_no, LAYOUT_ACTIVITYSTUDENTEVALUATENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_home, LAYOUT_ACTIVITYSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pay, LAYOUT_ACTIVITYSTUDENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pay_result, LAYOUT_ACTIVITYSTUDENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_service_detail, LAYOUT_ACTIVITYSTUDENTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_sign_list, LAYOUT_ACTIVITYSTUDENTSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_delay, LAYOUT_FRAGMENTHOMEDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_curr_detail_layout, LAYOUT_ITEMSTUDENTCURRDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_curr_sub_layout, LAYOUT_ITEMSTUDENTCURRSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_curr_week_layout, LAYOUT_ITEMSTUDENTCURRWEEKLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table, so get yields 0, the switch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag. A null tag throws before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag. For example, activity_student_pay gives
      // index 6, which expects "layout/activity_student_pay_0". Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTUDENTCHANGEBIND: {
          if ("layout/activity_student_change_bind_0".equals(tag)) {
            return new ActivityStudentChangeBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_change_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCURR: {
          if ("layout/activity_student_curr_0".equals(tag)) {
            return new ActivityStudentCurrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_curr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTEVALUATE: {
          if ("layout/activity_student_evaluate_0".equals(tag)) {
            return new ActivityStudentEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTEVALUATENO: {
          if ("layout/activity_student_evaluate_no_0".equals(tag)) {
            return new ActivityStudentEvaluateNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_evaluate_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTHOME: {
          if ("layout/activity_student_home_0".equals(tag)) {
            return new ActivityStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTPAY: {
          if ("layout/activity_student_pay_0".equals(tag)) {
            return new ActivityStudentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTPAYRESULT: {
          if ("layout/activity_student_pay_result_0".equals(tag)) {
            return new ActivityStudentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSERVICEDETAIL: {
          if ("layout/activity_student_service_detail_0".equals(tag)) {
            return new ActivityStudentServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSIGNLIST: {
          if ("layout/activity_student_sign_list_0".equals(tag)) {
            return new ActivityStudentSignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_sign_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDELAY: {
          if ("layout/fragment_home_delay_0".equals(tag)) {
            return new FragmentHomeDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINE: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTCURRDETAILLAYOUT: {
          if ("layout/item_student_curr_detail_layout_0".equals(tag)) {
            return new ItemStudentCurrDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_curr_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTCURRSUBLAYOUT: {
          if ("layout/item_student_curr_sub_layout_0".equals(tag)) {
            return new ItemStudentCurrSubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_curr_sub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTCURRWEEKLAYOUT: {
          if ("layout/item_student_curr_week_layout_0".equals(tag)) {
            return new ItemStudentCurrWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_curr_week_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not know the layout.
    return null;
  }

  /**
   * Handles layouts with several root views, where the caller passes the roots as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This method throws only when the layout is known and
      // that view has no tag. Every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its layout resource id, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognised tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_mine_0" yields R.layout.fragment_home_mine. The null
    // check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not registered. Only 0 maps to "_all", which
    // matches BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the other mappers, so their layouts and BR ids also resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each added mapper covers layouts and ids outside this module's own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.almevel.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class delays building the table until convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are their names. A capacity of 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by tag string, with the layout resource id as the value. It is the reverse of what
   * getDataBinder checks, so each key must equal that layout's expected tag in the switch above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 14 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout missing from either table
     * makes getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The values use the fully qualified R class of this module, so they are the same ids that
      // getDataBinder receives and looks up.
      sKeys.put("layout/activity_student_change_bind_0", com.almevel.delay.student.R.layout.activity_student_change_bind);
      sKeys.put("layout/activity_student_curr_0", com.almevel.delay.student.R.layout.activity_student_curr);
      sKeys.put("layout/activity_student_evaluate_0", com.almevel.delay.student.R.layout.activity_student_evaluate);
      sKeys.put("layout/activity_student_evaluate_no_0", com.almevel.delay.student.R.layout.activity_student_evaluate_no);
      sKeys.put("layout/activity_student_home_0", com.almevel.delay.student.R.layout.activity_student_home);
      sKeys.put("layout/activity_student_pay_0", com.almevel.delay.student.R.layout.activity_student_pay);
      sKeys.put("layout/activity_student_pay_result_0", com.almevel.delay.student.R.layout.activity_student_pay_result);
      sKeys.put("layout/activity_student_service_detail_0", com.almevel.delay.student.R.layout.activity_student_service_detail);
      sKeys.put("layout/activity_student_sign_list_0", com.almevel.delay.student.R.layout.activity_student_sign_list);
      sKeys.put("layout/fragment_home_delay_0", com.almevel.delay.student.R.layout.fragment_home_delay);
      sKeys.put("layout/fragment_home_mine_0", com.almevel.delay.student.R.layout.fragment_home_mine);
      sKeys.put("layout/item_student_curr_detail_layout_0", com.almevel.delay.student.R.layout.item_student_curr_detail_layout);
      sKeys.put("layout/item_student_curr_sub_layout_0", com.almevel.delay.student.R.layout.item_student_curr_sub_layout);
      sKeys.put("layout/item_student_curr_week_layout_0", com.almevel.delay.student.R.layout.item_student_curr_week_layout);
    }
  }
}
