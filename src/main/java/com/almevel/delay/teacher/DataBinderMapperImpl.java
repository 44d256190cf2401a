/*
 * Maps this app's layout resource ids and root-view tag strings to the generated binding classes
 * for its 21 layouts. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and checks the view's tag before it builds
 * the matching BindingImpl. getLayoutId works in the other direction, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names BR ids through
 * InnerBrLookup. All tables are filled in static initializers and only read afterwards. Each
 * layout is listed in four places (a constant, a lookup entry, a switch case and a tag entry), and
 * these must be kept in step.
 */
package com.almevel.delay.teacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.databinding.ActivityAddOtherBindingImpl;
import com.almevel.delay.teacher.databinding.ActivityMyCalendarBindingImpl;
import com.almevel.delay.teacher.databinding.ActivityMyCurrBindingImpl;
import com.almevel.delay.teacher.databinding.ActivityMySalaryBindingImpl;
import com.almevel.delay.teacher.databinding.ActivityServiceRecordBindingImpl;
import com.almevel.delay.teacher.databinding.ActivityTeacherCallNameBindingImpl;
import com.almevel.delay.teacher.databinding.DailogTipLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.DialogSingleListLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeBindingImpl;
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeCallBindingImpl;
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeClockBindingImpl;
import com.almevel.delay.teacher.databinding.FragmentTeacherMineBindingImpl;
import com.almevel.delay.teacher.databinding.ItemCurrDetailLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemCurrSubLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemCurrWeekLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemPicLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemSalaryDetialLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemServiceDetailLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemServiceItemLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemSeviceLayoutBindingImpl;
import com.almevel.delay.teacher.databinding.ItemSingleListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * None of these lookups throws for a layout it does not register: getDataBinder returns null,
 * getLayoutId returns 0 and convertBrIdToString returns null. An exception comes only from a
 * registered layout whose view has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps. Zero stays unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout that is
   * not registered here.
   */
  private static final int LAYOUT_ACTIVITYADDOTHER = 1;

  private static final int LAYOUT_ACTIVITYMYCALENDAR = 2;

  private static final int LAYOUT_ACTIVITYMYCURR = 3;

  private static final int LAYOUT_ACTIVITYMYSALARY = 4;

  private static final int LAYOUT_ACTIVITYSERVICERECORD = 5;

  private static final int LAYOUT_ACTIVITYTEACHERCALLNAME = 6;

  private static final int LAYOUT_DAILOGTIPLAYOUT = 7;

  private static final int LAYOUT_DIALOGSINGLELISTLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTTEACHERHOME = 9;

  private static final int LAYOUT_FRAGMENTTEACHERHOMECALL = 10;

  private static final int LAYOUT_FRAGMENTTEACHERHOMECLOCK = 11;

  private static final int LAYOUT_FRAGMENTTEACHERMINE = 12;

  private static final int LAYOUT_ITEMCURRDETAILLAYOUT = 13;

  private static final int LAYOUT_ITEMCURRSUBLAYOUT = 14;

  private static final int LAYOUT_ITEMCURRWEEKLAYOUT = 15;

  private static final int LAYOUT_ITEMPICLAYOUT = 16;

  private static final int LAYOUT_ITEMSALARYDETIALLAYOUT = 17;

  private static final int LAYOUT_ITEMSERVICEDETAILLAYOUT = 18;

  private static final int LAYOUT_ITEMSERVICEITEMLAYOUT = 19;

  private static final int LAYOUT_ITEMSEVICELAYOUT = 20;

  private static final int LAYOUT_ITEMSINGLELISTLAYOUT = 21;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. The capacity of 21
   * equals the number of entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id gets exactly one local number. A new layout needs an entry here, a
    // constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the
    // entry here, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_other, LAYOUT_ACTIVITYADDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_calendar, LAYOUT_ACTIVITYMYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_curr, LAYOUT_ACTIVITYMYCURR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_salary, LAYOUT_ACTIVITYMYSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record, LAYOUT_ACTIVITYSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_call_name, LAYOUT_ACTIVITYTEACHERCALLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_tip_layout, LAYOUT_DAILOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_list_layout, LAYOUT_DIALOGSINGLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home_call, LAYOUT_FRAGMENTTEACHERHOMECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home_clock, LAYOUT_FRAGMENTTEACHERHOMECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_mine, LAYOUT_FRAGMENTTEACHERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curr_detail_layout, LAYOUT_ITEMCURRDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curr_sub_layout, LAYOUT_ITEMCURRSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curr_week_layout, LAYOUT_ITEMCURRWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_layout, LAYOUT_ITEMPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_salary_detial_layout, LAYOUT_ITEMSALARYDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detail_layout, LAYOUT_ITEMSERVICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_item_layout, LAYOUT_ITEMSERVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sevice_layout, LAYOUT_ITEMSEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_list_layout, LAYOUT_ITEMSINGLELISTLAYOUT);
  }

  /**
   * Resolves the binding for a single root view. For example, layoutId =
   * R.layout.activity_my_salary maps to 4, so the switch picks LAYOUT_ACTIVITYMYSALARY, and a view
   * tagged "layout/activity_my_salary_0" yields a new ActivityMySalaryBindingImpl built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so a layout from elsewhere with an untagged
      // view returns null instead of throwing.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails with RuntimeException before any tag
      // comparison is made.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls through from one
      // case to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDOTHER: {
          // The string literal is the receiver of equals, so a tag that is not a String does not
          // throw here. Any tag not equal to this exact string leads to the
          // IllegalArgumentException below, whose message includes the received tag.
          if ("layout/activity_add_other_0".equals(tag)) {
            return new ActivityAddOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCALENDAR: {
          if ("layout/activity_my_calendar_0".equals(tag)) {
            return new ActivityMyCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCURR: {
          if ("layout/activity_my_curr_0".equals(tag)) {
            return new ActivityMyCurrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_curr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSALARY: {
          if ("layout/activity_my_salary_0".equals(tag)) {
            return new ActivityMySalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECORD: {
          if ("layout/activity_service_record_0".equals(tag)) {
            return new ActivityServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERCALLNAME: {
          if ("layout/activity_teacher_call_name_0".equals(tag)) {
            return new ActivityTeacherCallNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_call_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGTIPLAYOUT: {
          if ("layout/dailog_tip_layout_0".equals(tag)) {
            return new DailogTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLELISTLAYOUT: {
          if ("layout/dialog_single_list_layout_0".equals(tag)) {
            return new DialogSingleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOMECALL: {
          if ("layout/fragment_teacher_home_call_0".equals(tag)) {
            return new FragmentTeacherHomeCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOMECLOCK: {
          if ("layout/fragment_teacher_home_clock_0".equals(tag)) {
            return new FragmentTeacherHomeClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERMINE: {
          if ("layout/fragment_teacher_mine_0".equals(tag)) {
            return new FragmentTeacherMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRDETAILLAYOUT: {
          if ("layout/item_curr_detail_layout_0".equals(tag)) {
            return new ItemCurrDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curr_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRSUBLAYOUT: {
          if ("layout/item_curr_sub_layout_0".equals(tag)) {
            return new ItemCurrSubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curr_sub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRWEEKLAYOUT: {
          if ("layout/item_curr_week_layout_0".equals(tag)) {
            return new ItemCurrWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curr_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICLAYOUT: {
          if ("layout/item_pic_layout_0".equals(tag)) {
            return new ItemPicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALARYDETIALLAYOUT: {
          if ("layout/item_salary_detial_layout_0".equals(tag)) {
            return new ItemSalaryDetialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salary_detial_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILLAYOUT: {
          if ("layout/item_service_detail_layout_0".equals(tag)) {
            return new ItemServiceDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEITEMLAYOUT: {
          if ("layout/item_service_item_layout_0".equals(tag)) {
            return new ItemServiceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVICELAYOUT: {
          if ("layout/item_sevice_layout_0".equals(tag)) {
            return new ItemSeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sevice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLELISTLAYOUT: {
          if ("layout/item_single_list_layout_0".equals(tag)) {
            return new ItemSingleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // id ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Variant for several root views, of which only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout the first view must still have a tag, or a RuntimeException is
    // thrown. No switch follows, so this method returns null on every path that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: maps a root-view tag string to its R.layout id. For
   * example, "layout/item_pic_layout_0" gives R.layout.item_pic_layout, while
   * "layout/item_pic_layout_1" or any other unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the tag map is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null, which this maps to 0 instead of unboxing it and
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR field id to its name. Only 0, matching BR._all, is known, and SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with one mapper for each library package named.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first and the baselibrary package's mapper second.
    // This instance is not itself in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.almevel.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. It is built once on first access and
   * only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each of the 21 keys corresponds to one of the layouts registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must match, character for character, the literals tested in getDataBinder, including
      // the "layout/" prefix and the "_0" suffix. On a mismatch, getLayoutId returns 0 for a tag
      // that getDataBinder accepts.
      sKeys.put("layout/activity_add_other_0", com.almevel.delay.teacher.R.layout.activity_add_other);
      sKeys.put("layout/activity_my_calendar_0", com.almevel.delay.teacher.R.layout.activity_my_calendar);
      sKeys.put("layout/activity_my_curr_0", com.almevel.delay.teacher.R.layout.activity_my_curr);
      sKeys.put("layout/activity_my_salary_0", com.almevel.delay.teacher.R.layout.activity_my_salary);
      sKeys.put("layout/activity_service_record_0", com.almevel.delay.teacher.R.layout.activity_service_record);
      sKeys.put("layout/activity_teacher_call_name_0", com.almevel.delay.teacher.R.layout.activity_teacher_call_name);
      sKeys.put("layout/dailog_tip_layout_0", com.almevel.delay.teacher.R.layout.dailog_tip_layout);
      sKeys.put("layout/dialog_single_list_layout_0", com.almevel.delay.teacher.R.layout.dialog_single_list_layout);
      sKeys.put("layout/fragment_teacher_home_0", com.almevel.delay.teacher.R.layout.fragment_teacher_home);
      sKeys.put("layout/fragment_teacher_home_call_0", com.almevel.delay.teacher.R.layout.fragment_teacher_home_call);
      sKeys.put("layout/fragment_teacher_home_clock_0", com.almevel.delay.teacher.R.layout.fragment_teacher_home_clock);
      sKeys.put("layout/fragment_teacher_mine_0", com.almevel.delay.teacher.R.layout.fragment_teacher_mine);
      sKeys.put("layout/item_curr_detail_layout_0", com.almevel.delay.teacher.R.layout.item_curr_detail_layout);
      sKeys.put("layout/item_curr_sub_layout_0", com.almevel.delay.teacher.R.layout.item_curr_sub_layout);
      sKeys.put("layout/item_curr_week_layout_0", com.almevel.delay.teacher.R.layout.item_curr_week_layout);
      sKeys.put("layout/item_pic_layout_0", com.almevel.delay.teacher.R.layout.item_pic_layout);
      sKeys.put("layout/item_salary_detial_layout_0", com.almevel.delay.teacher.R.layout.item_salary_detial_layout);
      sKeys.put("layout/item_service_detail_layout_0", com.almevel.delay.teacher.R.layout.item_service_detail_layout);
      sKeys.put("layout/item_service_item_layout_0", com.almevel.delay.teacher.R.layout.item_service_item_layout);
      sKeys.put("layout/item_sevice_layout_0", com.almevel.delay.teacher.R.layout.item_sevice_layout);
      sKeys.put("layout/item_single_list_layout_0", com.almevel.delay.teacher.R.layout.item_single_list_layout);
    }
  }
}
