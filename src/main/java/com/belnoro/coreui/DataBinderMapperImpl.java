/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then
 * checks the root view's tag against the one expected string and constructs the matching binding,
 * throwing on a missing or wrong tag. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString names binding variable ids. The three lookup tables are filled in
 * static initializers and only read afterwards, and the tag strings, layout constants and switch
 * cases must stay in step.
 */
package com.belnoro.coreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.CollapsingViewPagerBinding;
import com.belnoro.coreui.binding2.ContactUsBindingImpl;
import com.belnoro.coreui.binding2.ForgotPasswordFormBindingImpl;
import com.belnoro.coreui.binding2.FrameBinding2;
import com.belnoro.coreui.binding2.WelcomeBinding;
import com.belnoro.coreui.binding2.OtpScreenBinding;
import com.belnoro.coreui.binding2.PageBinding;
import com.belnoro.coreui.binding2.CaptionedImageItemBinding;
import com.belnoro.coreui.binding2.SectionListBinding;
import com.belnoro.coreui.binding2.ClassicItemRowBinding;
import com.belnoro.coreui.binding2.ItemNotificationActionsBindingImpl;
import com.belnoro.coreui.binding2.ItemNotificationBindingImpl;
import com.belnoro.coreui.binding2.DetailsBindingImpl;
import com.belnoro.coreui.binding2.VectorTextBindingImpl;
import com.belnoro.coreui.binding2.TextBindingImpl;
import com.belnoro.coreui.binding2.ButtonCardBinding;
import com.belnoro.coreui.binding2.VectorTextBinding;
import com.belnoro.coreui.binding2.TextItemBinding;
import com.belnoro.coreui.binding2.ProfileCardBinding;
import com.belnoro.coreui.binding2.FormBindingImpl;
import com.belnoro.coreui.binding2.ProfileRowBindingImpl;
import com.belnoro.coreui.binding2.StateLayoutBinding;
import com.belnoro.coreui.binding2.IncludedToolbarScreenBinding;
import com.belnoro.coreui.binding2.RegisteredEmailBindingImpl;
import com.belnoro.coreui.binding2.InputFormBinding;
import com.belnoro.coreui.binding2.LoadingEmptyStateBinding;
import com.belnoro.coreui.binding2.SelectCityBinding2;
import com.belnoro.coreui.binding2.ProfileMenuBinding;
import com.belnoro.coreui.binding2.TimeSlotItemBinding;
import com.belnoro.coreui.binding2.ToolbarTitleBinding;
import com.belnoro.coreui.binding2.SettingsMenuBinding;
import com.belnoro.coreui.binding2.NumberPickerBinding;
import com.belnoro.coreui.binding2.ContactUsFormBinding;
import com.belnoro.coreui.binding2.ActivityCoordinatorBinding;
import com.belnoro.coreui.binding2.DialogButtonsBinding;
import com.belnoro.coreui.binding2.CityItemBinding;
import com.belnoro.coreui.binding2.ContactUsBinding3;
import com.belnoro.coreui.binding2.ToolbarBinding2;
import com.belnoro.coreui.binding2.SelectCityCardBinding;
import com.belnoro.coreui.binding2.TextInputEditBinding;
import com.belnoro.coreui.binding2.DialogContentBinding;
import com.belnoro.coreui.binding2.BannerImageItemBinding;
import com.belnoro.coreui.binding2.PhoneFieldBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout ids that are not among the 43 known here get null from getDataBinder rather than an
 * exception; only a known layout whose view has a missing or wrong tag raises one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 43 with no gaps, one per layout and one per switch case. None may
   * be 0, because 0 is the value SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZE = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOCALIZEDDEEPLINKVALIDATION = 4;

  private static final int LAYOUT_ACTIVITYNEWSFEEDWELCOME = 5;

  private static final int LAYOUT_ACTIVITYOTP = 6;

  private static final int LAYOUT_ACTIVITYREGISTEREDEMAIL = 7;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSHARELOCATION = 10;

  private static final int LAYOUT_BASEREDTOOLBAR = 11;

  private static final int LAYOUT_DIALOGBASE = 12;

  private static final int LAYOUT_DIALOGBASELIST = 13;

  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 14;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCALL = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCALLDRIVER = 16;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCONTACT = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 19;

  private static final int LAYOUT_FRAGMENTREGISTER = 20;

  private static final int LAYOUT_FRAGMENTSELECTPROFILECITY = 21;

  private static final int LAYOUT_FRAGMENTSELECTPROFILEGENDER = 22;

  private static final int LAYOUT_ITEMCITY = 23;

  private static final int LAYOUT_ITEMCOUNTRY = 24;

  private static final int LAYOUT_ITEMFEEDBANNER = 25;

  private static final int LAYOUT_ITEMFEEDCAPTIONEDIMAGE = 26;

  private static final int LAYOUT_ITEMFEEDCLASSIC = 27;

  private static final int LAYOUT_ITEMFEEDNOTIFICATION = 28;

  private static final int LAYOUT_ITEMLANGUAGEITEM = 29;

  private static final int LAYOUT_ITEMONLYPICKLIST = 30;

  private static final int LAYOUT_ITEMPROFILECITY = 31;

  private static final int LAYOUT_ITEMTIMESLOT = 32;

  private static final int LAYOUT_LAYOUTCONTACTUSCONTACTINFORMATION = 33;

  private static final int LAYOUT_LAYOUTCONTACTUSMESSAGE = 34;

  private static final int LAYOUT_LAYOUTCONTACTUSSUBJECT = 35;

  private static final int LAYOUT_LAYOUTPHONECOMPONENT = 36;

  private static final int LAYOUT_PARTIALEMPTYLOGIN = 37;

  private static final int LAYOUT_PARTIALERROR = 38;

  private static final int LAYOUT_PARTIALFRAGMENTMORENAVHEADERMAIN = 39;

  private static final int LAYOUT_PARTIALLOADINGERROR = 40;

  private static final int LAYOUT_PARTIALSCREENSTATE = 41;

  private static final int LAYOUT_PARTIALTOOLBARRED = 42;

  private static final int LAYOUT_VIEWLOCATIONSNACKBAR = 43;

  /**
   * Keyed by the resource id from LayoutIds and valued by the local index. The initial capacity of
   * 43 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one LayoutIds value with its local constant. If two LayoutIds fields held the
    // same value, the later put would replace the earlier one, and the first layout could no
    // longer be resolved here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityAuthorize, LAYOUT_ACTIVITYAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityContactUs, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityForgotPassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityLocalizedDeeplinkValidation, LAYOUT_ACTIVITYLOCALIZEDDEEPLINKVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityNewsfeedWelcome, LAYOUT_ACTIVITYNEWSFEEDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityOtp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityRegisteredEmail, LAYOUT_ACTIVITYREGISTEREDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activitySelectCity, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activitySettings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityShareLocation, LAYOUT_ACTIVITYSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.baseRedToolbar, LAYOUT_BASEREDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialogBase, LAYOUT_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialogBaseList, LAYOUT_DIALOGBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialogChooseLanguage, LAYOUT_DIALOGCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentBottomSheetCall, LAYOUT_FRAGMENTBOTTOMSHEETCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentBottomSheetCallDriver, LAYOUT_FRAGMENTBOTTOMSHEETCALLDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentBottomSheetContact, LAYOUT_FRAGMENTBOTTOMSHEETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentLogin, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentNewsFeed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentRegister, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentSelectProfileCity, LAYOUT_FRAGMENTSELECTPROFILECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentSelectProfileGender, LAYOUT_FRAGMENTSELECTPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemCity, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemCountry, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemFeedBanner, LAYOUT_ITEMFEEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemFeedCaptionedImage, LAYOUT_ITEMFEEDCAPTIONEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemFeedClassic, LAYOUT_ITEMFEEDCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemFeedNotification, LAYOUT_ITEMFEEDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemLanguageItem, LAYOUT_ITEMLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemOnlypickList, LAYOUT_ITEMONLYPICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemProfileCity, LAYOUT_ITEMPROFILECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemTimeslot, LAYOUT_ITEMTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutContactUsContactInformation, LAYOUT_LAYOUTCONTACTUSCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutContactUsMessage, LAYOUT_LAYOUTCONTACTUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutContactUsSubject, LAYOUT_LAYOUTCONTACTUSSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutPhoneComponent, LAYOUT_LAYOUTPHONECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialEmptyLogin, LAYOUT_PARTIALEMPTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialError, LAYOUT_PARTIALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialFragmentMoreNavHeaderMain, LAYOUT_PARTIALFRAGMENTMORENAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialLoadingError, LAYOUT_PARTIALLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialScreenState, LAYOUT_PARTIALSCREENSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialToolbarRed, LAYOUT_PARTIALTOOLBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewLocationSnackbar, LAYOUT_VIEWLOCATIONSNACKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: a layoutId equal to LayoutIds.activityOtp yields 6 and reaches the LAYOUT_ACTIVITYOTP
    // case. Any id that was not put in the static block yields 0, fails the check below and ends
    // at return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so an unknown
      // layout never throws, even when its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported with a RuntimeException. This is kept apart from the
        // IllegalArgumentException each case throws for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup holds only the values 1 to 43, and each has a case
      // that either returns or throws, so control never falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHORIZE: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and leads to the exception below rather than a ClassCastException. A tag such as
          // layout/activity_authorize_1 also fails, because the match is exact.
          if ("layout/activity_authorize_0".equals(tag)) {
            // The binding is constructed from the component and view exactly as they were passed
            // to this method.
            return new CollapsingViewPagerBinding(component, view);
          }
          // The message names the layout and includes the tag it got. For example, a view tagged
          // layout/activity_otp_0 passed with the authorize layout id produces "Received:
          // layout/activity_otp_0".
          throw new IllegalArgumentException("The tag for activity_authorize is invalid. Received: " + tag);
        }
        // Every case repeats the same rule: one expected tag of the form layout/<layout name>_0,
        // one binding type built from component and view, and an exception otherwise. Adding a
        // layout means adding a case here together with its constant, its lookup put and its
        // InnerLayoutIdLookup key.
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIZEDDEEPLINKVALIDATION: {
          if ("layout/activity_localized_deeplink_validation_0".equals(tag)) {
            return new FrameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_localized_deeplink_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSFEEDWELCOME: {
          if ("layout/activity_newsfeed_welcome_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newsfeed_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new OtpScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEREDEMAIL: {
          if ("layout/activity_registered_email_0".equals(tag)) {
            return new RegisteredEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new SelectCityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARELOCATION: {
          if ("layout/activity_share_location_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_location is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEREDTOOLBAR: {
          if ("layout/base_red_toolbar_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for base_red_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASE: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new DialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
        }
        // dialog_base (12) and dialog_base_list (13) are separate layouts. The tag
        // layout/dialog_base_0 passed with the dialogBaseList id fails here, because the
        // comparison covers the whole string, not a prefix.
        case  LAYOUT_DIALOGBASELIST: {
          if ("layout/dialog_base_list_0".equals(tag)) {
            return new PageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSELANGUAGE: {
          if ("layout/dialog_choose_language_0".equals(tag)) {
            return new SectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
        }
        // The call sheet (15) and the call_driver sheet (16) share the start of their tags. Each
        // case accepts only its own full tag, so a call view paired with the driver id reaches the
        // throw in the driver case.
        case  LAYOUT_FRAGMENTBOTTOMSHEETCALL: {
          if ("layout/fragment_bottom_sheet_call_0".equals(tag)) {
            return new ItemNotificationActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCALLDRIVER: {
          if ("layout/fragment_bottom_sheet_call_driver_0".equals(tag)) {
            return new VectorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_call_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCONTACT: {
          if ("layout/fragment_bottom_sheet_contact_0".equals(tag)) {
            return new VectorTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_news_feed at index 19 is distinct from activity_newsfeed_welcome at index 5,
        // and their tags spell the words differently (news_feed versus newsfeed). Each tag must
        // match exactly as written.
        case  LAYOUT_FRAGMENTNEWSFEED: {
          if ("layout/fragment_news_feed_0".equals(tag)) {
            return new IncludedToolbarScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // fragment_select_profile_city, activity_select_city and item_profile_city each have their
        // own index (21, 8 and 31) and their own tag, and none of these cases accepts another's
        // tag.
        case  LAYOUT_FRAGMENTSELECTPROFILECITY: {
          if ("layout/fragment_select_profile_city_0".equals(tag)) {
            return new ProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_profile_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROFILEGENDER: {
          if ("layout/fragment_select_profile_gender_0".equals(tag)) {
            return new NumberPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_profile_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new CityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new SelectCityCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        // The four item_feed layouts take indices 25 to 28, and each constructs a different
        // binding type. The layout id together with the matching tag decides which concrete class
        // is returned for a view.
        case  LAYOUT_ITEMFEEDBANNER: {
          if ("layout/item_feed_banner_0".equals(tag)) {
            return new BannerImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCAPTIONEDIMAGE: {
          if ("layout/item_feed_captioned_image_0".equals(tag)) {
            return new CaptionedImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_captioned_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCLASSIC: {
          if ("layout/item_feed_classic_0".equals(tag)) {
            return new ClassicItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDNOTIFICATION: {
          if ("layout/item_feed_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_notification is invalid. Received: " + tag);
        }
        // item_language_item (29) and item_onlypick_list (30) return TextBindingImpl and
        // TextItemBinding. These are two different types, and which one is built is decided only
        // by the layout id and its tag.
        case  LAYOUT_ITEMLANGUAGEITEM: {
          if ("layout/item_language_item_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLYPICKLIST: {
          if ("layout/item_onlypick_list_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onlypick_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECITY: {
          if ("layout/item_profile_city_0".equals(tag)) {
            return new ProfileRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESLOT: {
          if ("layout/item_timeslot_0".equals(tag)) {
            return new TimeSlotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeslot is invalid. Received: " + tag);
        }
        // The three layout_contact_us layouts at indices 33 to 35 are separate from
        // activity_contact_us at index 2, so a view from one of them cannot be bound under
        // another's id.
        case  LAYOUT_LAYOUTCONTACTUSCONTACTINFORMATION: {
          if ("layout/layout_contact_us_contact_information_0".equals(tag)) {
            return new ContactUsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTUSMESSAGE: {
          if ("layout/layout_contact_us_message_0".equals(tag)) {
            return new ContactUsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTUSSUBJECT: {
          if ("layout/layout_contact_us_subject_0".equals(tag)) {
            return new TextInputEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_subject is invalid. Received: " + tag);
        }
        // The tag for layout_phone_component must carry the full layout name, so the word layout
        // appears twice: layout/layout_phone_component_0.
        case  LAYOUT_LAYOUTPHONECOMPONENT: {
          if ("layout/layout_phone_component_0".equals(tag)) {
            return new PhoneFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone_component is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALEMPTYLOGIN: {
          if ("layout/partial_empty_login_0".equals(tag)) {
            return new DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_empty_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALERROR: {
          if ("layout/partial_error_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALFRAGMENTMORENAVHEADERMAIN: {
          if ("layout/partial_fragment_more_nav_header_main_0".equals(tag)) {
            return new ProfileCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_fragment_more_nav_header_main is invalid. Received: " + tag);
        }
        // partial_error (38) and partial_loading_error (40) end in the same word but are matched
        // on the full tag, so each produces only its own binding type.
        case  LAYOUT_PARTIALLOADINGERROR: {
          if ("layout/partial_loading_error_0".equals(tag)) {
            return new StateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALSCREENSTATE: {
          if ("layout/partial_screen_state_0".equals(tag)) {
            return new LoadingEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_screen_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALTOOLBARRED: {
          if ("layout/partial_toolbar_red_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_toolbar_red is invalid. Received: " + tag);
        }
        // Index 43 is the highest value in the lookup, and it matches the size of 43 given to both
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_VIEWLOCATIONSNACKBAR: {
          if ("layout/view_location_snackbar_0".equals(tag)) {
            return new ActivityCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_snackbar is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup returned 0, meaning layoutId is not one of the 43
    // registered ids, because every case above either returns or throws.
    return null;
  }

  /**
   * No layout here is bound from a view array. The tag check still throws for a known layout whose
   * first view has no tag, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays are caught before views[0] is read, which avoids a
    // NullPointerException or an ArrayIndexOutOfBoundsException; both return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same index lookup as the single-view overload, so both overloads agree on
    // which layout ids count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message is the same as in the single-view overload, so a missing tag reads the same
        // from either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * getLayoutId inverts the tag strings used by the first getDataBinder. For example,
   * layout/item_city_0 returns LayoutIds.itemCity, which INTERNAL_LAYOUT_ID_LOOKUP then maps to
   * index 23.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which is the same value an unknown tag
    // gets.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder class's static initializer, so
    // the map is filled before this get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a tag missing from the map, such as
    // layout/item_city_1, would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 to 20; for example, 20 gives viewModel. SparseArray.get
    // yields null for any other id, and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. Each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Entries are added in a fixed order: the base adapters mapper, then com.belnoro.core, then
    // com.belnoro.livechat.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.livechat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding variable ids. Id 0 is _all, and ids 1 to 20 are assigned to the names
   * in alphabetical order, from code to viewModel.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 21 equals the number of ids, 0 through 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "error");
      sKeys.put(3, "homeScreen");
      sKeys.put(4, "icon");
      sKeys.put(5, "isEditMode");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "menuItemClick");
      sKeys.put(9, "now");
      sKeys.put(10, "onClick");
      sKeys.put(11, "onClickCheck");
      sKeys.put(12, "onClickLink");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "retryListener");
      sKeys.put(15, "showError");
      sKeys.put(16, "showNavigateUp");
      sKeys.put(17, "showRetry");
      sKeys.put(18, "title");
      sKeys.put(19, "user");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Maps each tag string to its LayoutIds value. Its 43 keys are the same strings the switch in
   * getDataBinder compares against, so a tag changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 43 gives a table of 64
     * buckets and a resize threshold of 48, so all 43 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // A duplicate key here would replace the earlier value, leaving that tag resolving only to
      // the layout put last.
      sKeys.put("layout/activity_authorize_0", LayoutIds.activityAuthorize);
      sKeys.put("layout/activity_contact_us_0", LayoutIds.activityContactUs);
      sKeys.put("layout/activity_forgot_password_0", LayoutIds.activityForgotPassword);
      sKeys.put("layout/activity_localized_deeplink_validation_0", LayoutIds.activityLocalizedDeeplinkValidation);
      sKeys.put("layout/activity_newsfeed_welcome_0", LayoutIds.activityNewsfeedWelcome);
      sKeys.put("layout/activity_otp_0", LayoutIds.activityOtp);
      sKeys.put("layout/activity_registered_email_0", LayoutIds.activityRegisteredEmail);
      sKeys.put("layout/activity_select_city_0", LayoutIds.activitySelectCity);
      sKeys.put("layout/activity_settings_0", LayoutIds.activitySettings);
      sKeys.put("layout/activity_share_location_0", LayoutIds.activityShareLocation);
      sKeys.put("layout/base_red_toolbar_0", LayoutIds.baseRedToolbar);
      sKeys.put("layout/dialog_base_0", LayoutIds.dialogBase);
      sKeys.put("layout/dialog_base_list_0", LayoutIds.dialogBaseList);
      sKeys.put("layout/dialog_choose_language_0", LayoutIds.dialogChooseLanguage);
      sKeys.put("layout/fragment_bottom_sheet_call_0", LayoutIds.fragmentBottomSheetCall);
      sKeys.put("layout/fragment_bottom_sheet_call_driver_0", LayoutIds.fragmentBottomSheetCallDriver);
      sKeys.put("layout/fragment_bottom_sheet_contact_0", LayoutIds.fragmentBottomSheetContact);
      sKeys.put("layout/fragment_login_0", LayoutIds.fragmentLogin);
      sKeys.put("layout/fragment_news_feed_0", LayoutIds.fragmentNewsFeed);
      sKeys.put("layout/fragment_register_0", LayoutIds.fragmentRegister);
      sKeys.put("layout/fragment_select_profile_city_0", LayoutIds.fragmentSelectProfileCity);
      sKeys.put("layout/fragment_select_profile_gender_0", LayoutIds.fragmentSelectProfileGender);
      sKeys.put("layout/item_city_0", LayoutIds.itemCity);
      sKeys.put("layout/item_country_0", LayoutIds.itemCountry);
      sKeys.put("layout/item_feed_banner_0", LayoutIds.itemFeedBanner);
      sKeys.put("layout/item_feed_captioned_image_0", LayoutIds.itemFeedCaptionedImage);
      sKeys.put("layout/item_feed_classic_0", LayoutIds.itemFeedClassic);
      sKeys.put("layout/item_feed_notification_0", LayoutIds.itemFeedNotification);
      sKeys.put("layout/item_language_item_0", LayoutIds.itemLanguageItem);
      sKeys.put("layout/item_onlypick_list_0", LayoutIds.itemOnlypickList);
      sKeys.put("layout/item_profile_city_0", LayoutIds.itemProfileCity);
      sKeys.put("layout/item_timeslot_0", LayoutIds.itemTimeslot);
      sKeys.put("layout/layout_contact_us_contact_information_0", LayoutIds.layoutContactUsContactInformation);
      sKeys.put("layout/layout_contact_us_message_0", LayoutIds.layoutContactUsMessage);
      sKeys.put("layout/layout_contact_us_subject_0", LayoutIds.layoutContactUsSubject);
      sKeys.put("layout/layout_phone_component_0", LayoutIds.layoutPhoneComponent);
      sKeys.put("layout/partial_empty_login_0", LayoutIds.partialEmptyLogin);
      sKeys.put("layout/partial_error_0", LayoutIds.partialError);
      sKeys.put("layout/partial_fragment_more_nav_header_main_0", LayoutIds.partialFragmentMoreNavHeaderMain);
      sKeys.put("layout/partial_loading_error_0", LayoutIds.partialLoadingError);
      sKeys.put("layout/partial_screen_state_0", LayoutIds.partialScreenState);
      sKeys.put("layout/partial_toolbar_red_0", LayoutIds.partialToolbarRed);
      sKeys.put("layout/view_location_snackbar_0", LayoutIds.viewLocationSnackbar);
    }
  }
}
