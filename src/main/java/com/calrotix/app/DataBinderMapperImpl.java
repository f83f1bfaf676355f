/*
 * Turns Android layout resource ids and view tags into the binding classes of this app for the
 * androidx data binding runtime. A static table maps each R.layout id to a local number from 1 to
 * 69. getDataBinder looks that number up, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. Numbers 1–50 go to
 * internalGetViewDataBinding0 and 51–69 to internalGetViewDataBinding1. getLayoutId runs the other
 * way, from a tag string to the R.layout id, through InnerLayoutIdLookup, while
 * convertBrIdToString names the two binding variable ids held in InnerBrLookup.
 */
package com.calrotix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityPromotionsBindingImpl;
import app.databinding.AppBarMainBindingImpl;
import app.databinding.FragmentSecondTutorialBindingImpl;
import app.databinding.PickupBottomSheetBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.RatingBindingImpl;
import app.databinding.BookedBindingImpl;
import app.databinding.TutorialItemBindingImpl;
import app.databinding.ResumeDiscountBindingImpl;
import app.databinding.DialogYesNoBindingImpl;
import app.databinding.CollectingBindingImpl;
import app.databinding.ActivityResumeBindingImpl;
import app.databinding.CollectingBindingImpl2;
import app.databinding.KeeperProfileBindingImpl;
import app.databinding.StoredBindingImpl;
import app.databinding.LocationEditBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.ContentDeliveringBindingImpl;
import app.databinding.RowAutocompleteBindingImpl;
import app.databinding.CalendarViewBindingImpl;
import app.databinding.LuggageResumeBindingImpl;
import app.databinding.DropBottomSheetBindingImpl;
import app.databinding.ActivitySignUpBindingImpl;
import app.databinding.DropBindingImpl;
import app.databinding.CityItemBindingImpl;
import app.databinding.AnimationBindingImpl;
import app.databinding.DropTimeBindingImpl;
import app.databinding.LogoProgressBinding;
import app.databinding.DropDTBinding;
import app.databinding.RatingBinding;
import app.databinding.YesNoDialogBinding;
import app.databinding.ErrorBinding2;
import app.databinding.BottomSheetStoredBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ViewMonthBindingImpl;
import app.databinding.ViewDialogCustomBindingImpl;
import app.databinding.ActivityLegalBindingImpl;
import app.databinding.SupportActivityBindingImpl;
import app.databinding.PickupActivityBindingImpl;
import app.databinding.SlotRowBinding;
import app.databinding.FlightNumberDialogBinding2;
import app.databinding.LuggageContentBinding;
import app.databinding.ActivityTutorialBinding2;
import app.databinding.ActivityPickupDtBinding;
import app.databinding.TerminalNameBinding;
import app.databinding.ViewDialogLuggageInfoBindingImpl;
import app.databinding.ActivityMainBindingImpl2;
import app.databinding.VerificationActivityBindingImpl;
import app.databinding.ResumeBinding;
import app.databinding.BookedBinding;
import app.databinding.PermissionBinding;
import app.databinding.PersonalDataBinding;
import app.databinding.ActivityWaitingBindingImpl;
import app.databinding.ContentStoredBindingImpl;
import app.databinding.CollectingBottomSheetBindingImpl;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.PickupBottomSheetBindingImpl;
import app.databinding.WebActivityBindingImpl;
import app.databinding.FourthTutorialBindingImpl;
import app.databinding.DeliveringSheetBindingImpl;
import app.databinding.ErrorDialogBindingImpl;
import app.databinding.PickupTimeBindingImpl;
import app.databinding.WelcomeBindingImpl;
import app.databinding.TutorialBindingImpl;
import app.databinding.DropBindingImpl2;
import app.databinding.ModalBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.BookedLayoutBinding;
import app.databinding.DeliveringBindingImpl;

/**
 * Binds 69 layouts, and four places must agree for each one: a LAYOUT_ constant continuing the
 * 1-based sequence, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the internal method chosen by
 * (number - 1) / 50, and a tag key in InnerLayoutIdLookup. A layout missing from the first table
 * makes getDataBinder return null at once. One missing from the switch makes the internal method
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get answers 0 for a layout
   * it does not hold. getDataBinder treats 0 as unknown, so no constant may use it.
   */
  private static final int LAYOUT_ACTIVITYBOOKED = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTING = 2;

  private static final int LAYOUT_ACTIVITYDELIVERING = 3;

  private static final int LAYOUT_ACTIVITYDROP = 4;

  private static final int LAYOUT_ACTIVITYDROPDT = 5;

  private static final int LAYOUT_ACTIVITYERROR = 6;

  private static final int LAYOUT_ACTIVITYLEGAL = 7;

  private static final int LAYOUT_ACTIVITYLUGGAGE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 10;

  private static final int LAYOUT_ACTIVITYPICKUP = 11;

  private static final int LAYOUT_ACTIVITYPICKUPDT = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYPROMOTIONS = 14;

  private static final int LAYOUT_ACTIVITYRATING = 15;

  private static final int LAYOUT_ACTIVITYRESUME = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSTORED = 20;

  private static final int LAYOUT_ACTIVITYSUPPORT = 21;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 22;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 23;

  private static final int LAYOUT_ACTIVITYWAITING = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ACTIVITYWELCOME = 26;

  private static final int LAYOUT_APPBARMAIN = 27;

  private static final int LAYOUT_CONTENTBOOKED = 28;

  private static final int LAYOUT_CONTENTCOLLECTING = 29;

  private static final int LAYOUT_CONTENTDELIVERING = 30;

  private static final int LAYOUT_CONTENTDROP = 31;

  private static final int LAYOUT_CONTENTDROPDT = 32;

  private static final int LAYOUT_CONTENTMAIN = 33;

  private static final int LAYOUT_CONTENTPICKUP = 34;

  private static final int LAYOUT_CONTENTPICKUPDT = 35;

  private static final int LAYOUT_CONTENTRESUME = 36;

  private static final int LAYOUT_CONTENTSTORED = 37;

  private static final int LAYOUT_FRAGMENTFIRSTTUTORIAL = 38;

  private static final int LAYOUT_FRAGMENTFOURTHTUTORIAL = 39;

  private static final int LAYOUT_FRAGMENTSECONDTUTORIAL = 40;

  private static final int LAYOUT_FRAGMENTTHIRDTUTORIAL = 41;

  private static final int LAYOUT_NAVHEADERMAIN = 42;

  private static final int LAYOUT_ROWAUTOCOMPLETE = 43;

  private static final int LAYOUT_ROWCITIES = 44;

  private static final int LAYOUT_ROWFEEDBACK = 45;

  private static final int LAYOUT_ROWMONTH = 46;

  private static final int LAYOUT_ROWPICKUPTIME = 47;

  private static final int LAYOUT_ROWTERMINAL = 48;

  private static final int LAYOUT_VIEWBOTTOMSHEETBOOKED = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_VIEWBOTTOMSHEETCOLLECTING = 50;

  /**
   * Starts the second group: (51 - 1) / 50 = 1, so this constant and every later one must have its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWBOTTOMSHEETDELIVERING = 51;

  private static final int LAYOUT_VIEWBOTTOMSHEETDROP = 52;

  private static final int LAYOUT_VIEWBOTTOMSHEETPICKUP = 53;

  private static final int LAYOUT_VIEWBOTTOMSHEETRESUMEDISCOUNT = 54;

  private static final int LAYOUT_VIEWBOTTOMSHEETSTORED = 55;

  private static final int LAYOUT_VIEWCALENDAR = 56;

  private static final int LAYOUT_VIEWDIALOGBASELOADING = 57;

  private static final int LAYOUT_VIEWDIALOGCANCEL = 58;

  private static final int LAYOUT_VIEWDIALOGCUSTOM = 59;

  private static final int LAYOUT_VIEWDIALOGFLIGHTNUMBER = 60;

  private static final int LAYOUT_VIEWDIALOGLUGGAGEINFO = 61;

  private static final int LAYOUT_VIEWDIALOGPERMISSION = 62;

  private static final int LAYOUT_VIEWDIALOGRATE = 63;

  private static final int LAYOUT_VIEWDIALOGRETRY = 64;

  private static final int LAYOUT_VIEWDIALOGTERMSCONDITIONS = 65;

  private static final int LAYOUT_VIEWDIALOGTYPEOFLUGGAGE = 66;

  private static final int LAYOUT_VIEWDIALOGYESNO = 67;

  private static final int LAYOUT_VIEWEXPANDRESUME = 68;

  /**
   * Highest local number; it equals the entry count passed to the constructors of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWEXPANDRESUMELUGGAGE = 69;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search. Its initial capacity of 69 matches the 69
   * puts below, so the static block fills it without growing. Reading a key that was never put
   * yields 0, which is why every constant is at least 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, so every entry is present before the first
    // getDataBinder call. Each put pairs one layout with the constant of the same name. If a pair
    // were crossed, that layout would be routed to another layout's tag check and end in
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booked, LAYOUT_ACTIVITYBOOKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collecting, LAYOUT_ACTIVITYCOLLECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivering, LAYOUT_ACTIVITYDELIVERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop, LAYOUT_ACTIVITYDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_dt, LAYOUT_ACTIVITYDROPDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luggage, LAYOUT_ACTIVITYLUGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup, LAYOUT_ACTIVITYPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_dt, LAYOUT_ACTIVITYPICKUPDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotions, LAYOUT_ACTIVITYPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume, LAYOUT_ACTIVITYRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stored, LAYOUT_ACTIVITYSTORED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_booked, LAYOUT_CONTENTBOOKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_collecting, LAYOUT_CONTENTCOLLECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_delivering, LAYOUT_CONTENTDELIVERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_drop, LAYOUT_CONTENTDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_drop_dt, LAYOUT_CONTENTDROPDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pickup, LAYOUT_CONTENTPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pickup_dt, LAYOUT_CONTENTPICKUPDT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_resume, LAYOUT_CONTENTRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_stored, LAYOUT_CONTENTSTORED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_tutorial, LAYOUT_FRAGMENTFIRSTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourth_tutorial, LAYOUT_FRAGMENTFOURTHTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_tutorial, LAYOUT_FRAGMENTSECONDTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_tutorial, LAYOUT_FRAGMENTTHIRDTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_autocomplete, LAYOUT_ROWAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cities, LAYOUT_ROWCITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feedback, LAYOUT_ROWFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_month, LAYOUT_ROWMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pickup_time, LAYOUT_ROWPICKUPTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_terminal, LAYOUT_ROWTERMINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_booked, LAYOUT_VIEWBOTTOMSHEETBOOKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_collecting, LAYOUT_VIEWBOTTOMSHEETCOLLECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_delivering, LAYOUT_VIEWBOTTOMSHEETDELIVERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_drop, LAYOUT_VIEWBOTTOMSHEETDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_pickup, LAYOUT_VIEWBOTTOMSHEETPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_resume_discount, LAYOUT_VIEWBOTTOMSHEETRESUMEDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_stored, LAYOUT_VIEWBOTTOMSHEETSTORED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_base_loading, LAYOUT_VIEWDIALOGBASELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_cancel, LAYOUT_VIEWDIALOGCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_custom, LAYOUT_VIEWDIALOGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_flight_number, LAYOUT_VIEWDIALOGFLIGHTNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_luggage_info, LAYOUT_VIEWDIALOGLUGGAGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_permission, LAYOUT_VIEWDIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_rate, LAYOUT_VIEWDIALOGRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_retry, LAYOUT_VIEWDIALOGRETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_terms_conditions, LAYOUT_VIEWDIALOGTERMSCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_type_of_luggage, LAYOUT_VIEWDIALOGTYPEOFLUGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_yes_no, LAYOUT_VIEWDIALOGYESNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expand_resume, LAYOUT_VIEWEXPANDRESUME);
        // Last put, for local number 69, after which the table holds exactly one entry per LAYOUT_
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expand_resume_luggage, LAYOUT_VIEWEXPANDRESUMELUGGAGE);
  }

  /**
   * Lists the other mappers this one depends on, here exactly one, so the data binding runtime can
   * consult it as well as this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the androidx base adapters mapper is built on every call rather than
    // shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP
   * yields null without the view's tag being read. A known layout whose view has no tag raises
   * RuntimeException. A tag that is present but differs from the expected string raises
   * IllegalArgumentException inside the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any resource id never put in the table reads as 0 here and fails the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero marks an unknown id; negative values cannot occur, since every stored value lies
    // between 1 and 69.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException while a wrong tag raises IllegalArgumentException,
      // so the exception type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50, one lookup method per group.
      switch((localizedLayoutId-1) / 50) {
        // Numbers 1 to 50 land here. For example, LAYOUT_ROWTERMINAL = 48 gives (48 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 69 land here. For example, LAYOUT_VIEWCALENDAR = 56 gives 55 / 50 = 1. No
        // quotient other than 0 or 1 arises for numbers 1 to 69, which is why the switch has no
        // default.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown layout ids, because the group methods either return a binding or
    // throw for every number from 1 to 69.
    return null;
  }

  /**
   * Serves local numbers 1 to 50. Each case compares the tag with a fixed string and then either
   * constructs the binding or throws, so control leaves the switch only through return or an
   * exception. Calling equals on the literal keeps the comparison valid for a tag of any type: a
   * non-String tag simply fails to match and reaches the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The expected tag is "layout/", then the layout name, then "_0". InnerLayoutIdLookup uses
      // the identical strings, so changing one without the other would let getLayoutId return ids
      // whose views this method then rejects.
      case  LAYOUT_ACTIVITYBOOKED: {
        if ("layout/activity_booked_0".equals(tag)) {
          // The class built need not share the layout's name: activity_booked is bound by
          // BookedLayoutBinding.
          return new BookedLayoutBinding(bindingComponent, view);
        }
        // The message names the layout and appends the received tag by string concatenation, so a
        // non-String tag appears through its toString.
        throw new IllegalArgumentException("The tag for activity_booked is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTING: {
        if ("layout/activity_collecting_0".equals(tag)) {
          return new CollectingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collecting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERING: {
        if ("layout/activity_delivering_0".equals(tag)) {
          return new DeliveringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivering is invalid. Received: " + tag);
      }
      // activity_drop is bound by DropBottomSheetBindingImpl, while view_bottom_sheet_drop uses
      // DropBindingImpl2 and content_drop uses DropBindingImpl. When renaming classes, go by these
      // cases rather than by the names.
      case  LAYOUT_ACTIVITYDROP: {
        if ("layout/activity_drop_0".equals(tag)) {
          return new DropBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDROPDT: {
        if ("layout/activity_drop_dt_0".equals(tag)) {
          return new DropTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_drop_dt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ErrorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUGGAGE: {
        if ("layout/activity_luggage_0".equals(tag)) {
          return new LuggageContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_luggage is invalid. Received: " + tag);
      }
      // activity_main builds ActivityMainBindingImpl2, while content_main builds
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new PersonalDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUP: {
        if ("layout/activity_pickup_0".equals(tag)) {
          return new PickupBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUPDT: {
        if ("layout/activity_pickup_dt_0".equals(tag)) {
          return new PickupTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup_dt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONS: {
        if ("layout/activity_promotions_0".equals(tag)) {
          return new ActivityPromotionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotions is invalid. Received: " + tag);
      }
      // activity_rating builds RatingBindingImpl, while row_feedback builds RatingBinding. These
      // are two separate classes for two layouts.
      case  LAYOUT_ACTIVITYRATING: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new RatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUME: {
        if ("layout/activity_resume_0".equals(tag)) {
          return new ActivityResumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // activity_splash is bound by LogoProgressBinding.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new LogoProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORED: {
        if ("layout/activity_stored_0".equals(tag)) {
          return new BottomSheetStoredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stored is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new SupportActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new VerificationActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITING: {
        if ("layout/activity_waiting_0".equals(tag)) {
          return new ActivityWaitingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTBOOKED: {
        if ("layout/content_booked_0".equals(tag)) {
          return new BookedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_booked is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOLLECTING: {
        if ("layout/content_collecting_0".equals(tag)) {
          return new CollectingBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_collecting is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDELIVERING: {
        if ("layout/content_delivering_0".equals(tag)) {
          return new ContentDeliveringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_delivering is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDROP: {
        if ("layout/content_drop_0".equals(tag)) {
          return new DropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDROPDT: {
        if ("layout/content_drop_dt_0".equals(tag)) {
          return new DropDTBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_drop_dt is invalid. Received: " + tag);
      }
      // content_main builds ActivityMainBindingImpl, not the class used for activity_main.
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPICKUP: {
        if ("layout/content_pickup_0".equals(tag)) {
          return new PickupActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPICKUPDT: {
        if ("layout/content_pickup_dt_0".equals(tag)) {
          return new ActivityPickupDtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_pickup_dt is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTRESUME: {
        if ("layout/content_resume_0".equals(tag)) {
          return new ResumeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSTORED: {
        if ("layout/content_stored_0".equals(tag)) {
          return new ContentStoredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_stored is invalid. Received: " + tag);
      }
      // The tutorial fragments do not pair by ordinal: fragment_first_tutorial builds
      // FourthTutorialBindingImpl, fragment_fourth_tutorial builds TutorialBindingImpl and
      // fragment_third_tutorial builds TutorialItemBindingImpl.
      case  LAYOUT_FRAGMENTFIRSTTUTORIAL: {
        if ("layout/fragment_first_tutorial_0".equals(tag)) {
          return new FourthTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOURTHTUTORIAL: {
        if ("layout/fragment_fourth_tutorial_0".equals(tag)) {
          return new TutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fourth_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECONDTUTORIAL: {
        if ("layout/fragment_second_tutorial_0".equals(tag)) {
          return new FragmentSecondTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDTUTORIAL: {
        if ("layout/fragment_third_tutorial_0".equals(tag)) {
          return new TutorialItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new KeeperProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAUTOCOMPLETE: {
        if ("layout/row_autocomplete_0".equals(tag)) {
          return new RowAutocompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCITIES: {
        if ("layout/row_cities_0".equals(tag)) {
          return new CityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_cities is invalid. Received: " + tag);
      }
      // row_feedback builds RatingBinding, the non-Impl class, as distinct from RatingBindingImpl
      // used for activity_rating.
      case  LAYOUT_ROWFEEDBACK: {
        if ("layout/row_feedback_0".equals(tag)) {
          return new RatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMONTH: {
        if ("layout/row_month_0".equals(tag)) {
          return new ViewMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPICKUPTIME: {
        if ("layout/row_pickup_time_0".equals(tag)) {
          return new SlotRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_pickup_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTERMINAL: {
        if ("layout/row_terminal_0".equals(tag)) {
          return new TerminalNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETBOOKED: {
        if ("layout/view_bottom_sheet_booked_0".equals(tag)) {
          return new BookedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_booked is invalid. Received: " + tag);
      }
      // Local number 50, the last case of the first group; the next constant belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_VIEWBOTTOMSHEETCOLLECTING: {
        if ("layout/view_bottom_sheet_collecting_0".equals(tag)) {
          return new CollectingBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_collecting is invalid. Received: " + tag);
      }
    }
    // Reached only if a number without a case here is passed. getDataBinder's (n - 1) / 50 routing
    // never sends one, since numbers 1 to 50 each have a case above.
    return null;
  }

  /**
   * Serves local numbers 51 to 69 with the same compare-then-construct-or-throw pattern as
   * internalGetViewDataBinding0. A layout numbered 70 up to 100 would also be routed here, since
   * (100 - 1) / 50 = 1. Number 101 gives 100 / 50 = 2, which getDataBinder's switch does not
   * handle.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first case of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_VIEWBOTTOMSHEETDELIVERING: {
        if ("layout/view_bottom_sheet_delivering_0".equals(tag)) {
          return new DeliveringSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_delivering is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETDROP: {
        if ("layout/view_bottom_sheet_drop_0".equals(tag)) {
          return new DropBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETPICKUP: {
        if ("layout/view_bottom_sheet_pickup_0".equals(tag)) {
          return new PickupBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETRESUMEDISCOUNT: {
        if ("layout/view_bottom_sheet_resume_discount_0".equals(tag)) {
          return new ResumeDiscountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_resume_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETSTORED: {
        if ("layout/view_bottom_sheet_stored_0".equals(tag)) {
          return new StoredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_stored is invalid. Received: " + tag);
      }
      // view_calendar is number 56, the example traced in getDataBinder: 55 / 50 = 1 leads here.
      case  LAYOUT_VIEWCALENDAR: {
        if ("layout/view_calendar_0".equals(tag)) {
          return new CalendarViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGBASELOADING: {
        if ("layout/view_dialog_base_loading_0".equals(tag)) {
          return new AnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_base_loading is invalid. Received: " + tag);
      }
      // view_dialog_cancel builds YesNoDialogBinding, while view_dialog_yes_no below builds
      // DialogYesNoBindingImpl.
      case  LAYOUT_VIEWDIALOGCANCEL: {
        if ("layout/view_dialog_cancel_0".equals(tag)) {
          return new YesNoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGCUSTOM: {
        if ("layout/view_dialog_custom_0".equals(tag)) {
          return new ViewDialogCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGFLIGHTNUMBER: {
        if ("layout/view_dialog_flight_number_0".equals(tag)) {
          return new FlightNumberDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_flight_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGLUGGAGEINFO: {
        if ("layout/view_dialog_luggage_info_0".equals(tag)) {
          return new ViewDialogLuggageInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_luggage_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGPERMISSION: {
        if ("layout/view_dialog_permission_0".equals(tag)) {
          return new PermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGRATE: {
        if ("layout/view_dialog_rate_0".equals(tag)) {
          return new RatingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGRETRY: {
        if ("layout/view_dialog_retry_0".equals(tag)) {
          return new ErrorDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_retry is invalid. Received: " + tag);
      }
      // view_dialog_terms_conditions is bound by ModalBindingImpl and view_dialog_type_of_luggage
      // by ConfirmDialogBinding.
      case  LAYOUT_VIEWDIALOGTERMSCONDITIONS: {
        if ("layout/view_dialog_terms_conditions_0".equals(tag)) {
          return new ModalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGTYPEOFLUGGAGE: {
        if ("layout/view_dialog_type_of_luggage_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_type_of_luggage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGYESNO: {
        if ("layout/view_dialog_yes_no_0".equals(tag)) {
          return new DialogYesNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_yes_no is invalid. Received: " + tag);
      }
      // view_expand_resume builds LocationEditBindingImpl, and view_expand_resume_luggage builds
      // LuggageResumeBindingImpl.
      case  LAYOUT_VIEWEXPANDRESUME: {
        if ("layout/view_expand_resume_0".equals(tag)) {
          return new LocationEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_expand_resume is invalid. Received: " + tag);
      }
      // Local number 69, the highest and the last case in either group.
      case  LAYOUT_VIEWEXPANDRESUMELUGGAGE: {
        if ("layout/view_expand_resume_luggage_0".equals(tag)) {
          return new LuggageResumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_expand_resume_luggage is invalid. Received: " + tag);
      }
    }
    // As in the first group, getDataBinder's routing never reaches this line, because numbers 51
    // to 69 all have cases above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null when views is null or empty
   * and for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it requires a tag on
   * the first view, throwing RuntimeException when there is none. Otherwise it still returns null,
   * since no layout here is paired with a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same rule as the single-view overload: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag such as "layout/row_month_0" into the R.layout id of
   * row_month. It returns 0 for a null tag or for any string not in InnerLayoutIdLookup, so
   * callers must treat 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so its
    // 69 entries are built on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The miss is turned into 0 explicitly because unboxing a null Integer would throw
    // NullPointerException. The conditional unboxes tmpVal only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all" and 1 gives "function". SparseArray.get returns
   * null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable names read by convertBrIdToString. The private constructor keeps it
   * from being instantiated, so only its static table is used.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "function");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. As a nested class it is initialized separately from
   * the outer class, on first access to sKeys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap(69) rounds its table up to 128 buckets, with a resize threshold of 0.75 × 128 = 96,
     * so the 69 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys must match, character for character, the literals tested in the internal binding
      // methods. Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a
      // layout id from getLayoutId, passed on to getDataBinder with the same tagged view, reaches
      // the case whose tag check it passes.
      sKeys.put("layout/activity_booked_0", R.layout.activity_booked);
      sKeys.put("layout/activity_collecting_0", R.layout.activity_collecting);
      sKeys.put("layout/activity_delivering_0", R.layout.activity_delivering);
      sKeys.put("layout/activity_drop_0", R.layout.activity_drop);
      sKeys.put("layout/activity_drop_dt_0", R.layout.activity_drop_dt);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_luggage_0", R.layout.activity_luggage);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_pickup_0", R.layout.activity_pickup);
      sKeys.put("layout/activity_pickup_dt_0", R.layout.activity_pickup_dt);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotions_0", R.layout.activity_promotions);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_resume_0", R.layout.activity_resume);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stored_0", R.layout.activity_stored);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_waiting_0", R.layout.activity_waiting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_booked_0", R.layout.content_booked);
      sKeys.put("layout/content_collecting_0", R.layout.content_collecting);
      sKeys.put("layout/content_delivering_0", R.layout.content_delivering);
      sKeys.put("layout/content_drop_0", R.layout.content_drop);
      sKeys.put("layout/content_drop_dt_0", R.layout.content_drop_dt);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_pickup_0", R.layout.content_pickup);
      sKeys.put("layout/content_pickup_dt_0", R.layout.content_pickup_dt);
      sKeys.put("layout/content_resume_0", R.layout.content_resume);
      sKeys.put("layout/content_stored_0", R.layout.content_stored);
      sKeys.put("layout/fragment_first_tutorial_0", R.layout.fragment_first_tutorial);
      sKeys.put("layout/fragment_fourth_tutorial_0", R.layout.fragment_fourth_tutorial);
      sKeys.put("layout/fragment_second_tutorial_0", R.layout.fragment_second_tutorial);
      sKeys.put("layout/fragment_third_tutorial_0", R.layout.fragment_third_tutorial);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/row_autocomplete_0", R.layout.row_autocomplete);
      sKeys.put("layout/row_cities_0", R.layout.row_cities);
      sKeys.put("layout/row_feedback_0", R.layout.row_feedback);
      sKeys.put("layout/row_month_0", R.layout.row_month);
      sKeys.put("layout/row_pickup_time_0", R.layout.row_pickup_time);
      sKeys.put("layout/row_terminal_0", R.layout.row_terminal);
      sKeys.put("layout/view_bottom_sheet_booked_0", R.layout.view_bottom_sheet_booked);
      sKeys.put("layout/view_bottom_sheet_collecting_0", R.layout.view_bottom_sheet_collecting);
      sKeys.put("layout/view_bottom_sheet_delivering_0", R.layout.view_bottom_sheet_delivering);
      sKeys.put("layout/view_bottom_sheet_drop_0", R.layout.view_bottom_sheet_drop);
      sKeys.put("layout/view_bottom_sheet_pickup_0", R.layout.view_bottom_sheet_pickup);
      sKeys.put("layout/view_bottom_sheet_resume_discount_0", R.layout.view_bottom_sheet_resume_discount);
      sKeys.put("layout/view_bottom_sheet_stored_0", R.layout.view_bottom_sheet_stored);
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
      sKeys.put("layout/view_dialog_base_loading_0", R.layout.view_dialog_base_loading);
      sKeys.put("layout/view_dialog_cancel_0", R.layout.view_dialog_cancel);
      sKeys.put("layout/view_dialog_custom_0", R.layout.view_dialog_custom);
      sKeys.put("layout/view_dialog_flight_number_0", R.layout.view_dialog_flight_number);
      sKeys.put("layout/view_dialog_luggage_info_0", R.layout.view_dialog_luggage_info);
      sKeys.put("layout/view_dialog_permission_0", R.layout.view_dialog_permission);
      sKeys.put("layout/view_dialog_rate_0", R.layout.view_dialog_rate);
      sKeys.put("layout/view_dialog_retry_0", R.layout.view_dialog_retry);
      sKeys.put("layout/view_dialog_terms_conditions_0", R.layout.view_dialog_terms_conditions);
      sKeys.put("layout/view_dialog_type_of_luggage_0", R.layout.view_dialog_type_of_luggage);
      sKeys.put("layout/view_dialog_yes_no_0", R.layout.view_dialog_yes_no);
      sKeys.put("layout/view_expand_resume_0", R.layout.view_expand_resume);
      // Last of the 69 entries; the count equals the highest LAYOUT_ constant.
      sKeys.put("layout/view_expand_resume_luggage_0", R.layout.view_expand_resume_luggage);
    }

    /**
     * Private, so the table is reached only through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
