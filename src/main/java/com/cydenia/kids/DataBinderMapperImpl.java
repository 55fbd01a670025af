/*
 * Turns Android layout resource ids and root-view tags into the ViewDataBinding subclass that
 * belongs to each of 42 activity layouts, for the AndroidX data binding runtime. A static
 * SparseIntArray first maps a resource id to a private number from 1 to 42. The single-view
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and constructs the matching binding. getLayoutId goes the other way, from tag string to resource
 * id, through a nested HashMap holder, and convertBrIdToString reads a one-entry table.
 * collectDependencies returns the library's base-adapters mapper as this mapper's only dependency.
 */
package com.cydenia.kids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.databinding.ActivityAddressBindingImpl;
import com.cydenia.kids.databinding.ActivityBuyCardBindingImpl;
import com.cydenia.kids.databinding.ActivityCategoriesBindingImpl;
import com.cydenia.kids.databinding.ActivityChatsBindingImpl;
import com.cydenia.kids.databinding.ActivityCheckCardBindingImpl;
import com.cydenia.kids.databinding.ActivityCommentBindingImpl;
import com.cydenia.kids.databinding.ActivityContentBindingImpl;
import com.cydenia.kids.databinding.ActivityContentsBindingImpl;
import com.cydenia.kids.databinding.ActivityCountriesBindingImpl;
import com.cydenia.kids.databinding.ActivityFavoritesBindingImpl;
import com.cydenia.kids.databinding.ActivityFormBindingImpl;
import com.cydenia.kids.databinding.ActivityFormsBindingImpl;
import com.cydenia.kids.databinding.ActivityHelpBindingImpl;
import com.cydenia.kids.databinding.ActivityLoginBindingImpl;
import com.cydenia.kids.databinding.ActivityMainBindingImpl;
import com.cydenia.kids.databinding.ActivityMapBindingImpl;
import com.cydenia.kids.databinding.ActivityMessagesBindingImpl;
import com.cydenia.kids.databinding.ActivityMyCardBindingImpl;
import com.cydenia.kids.databinding.ActivityMyCompanyBindingImpl;
import com.cydenia.kids.databinding.ActivityMyPostsBindingImpl;
import com.cydenia.kids.databinding.ActivityNewPostBindingImpl;
import com.cydenia.kids.databinding.ActivityNotificationsBindingImpl;
import com.cydenia.kids.databinding.ActivityPostBindingImpl;
import com.cydenia.kids.databinding.ActivityPostsBindingImpl;
import com.cydenia.kids.databinding.ActivityProfileBindingImpl;
import com.cydenia.kids.databinding.ActivityProfileCompanyBindingImpl;
import com.cydenia.kids.databinding.ActivityProfileEditBindingImpl;
import com.cydenia.kids.databinding.ActivityProfileUserBindingImpl;
import com.cydenia.kids.databinding.ActivityQuestionBindingImpl;
import com.cydenia.kids.databinding.ActivityRecoveryPasswordBindingImpl;
import com.cydenia.kids.databinding.ActivityRegistrationBindingImpl;
import com.cydenia.kids.databinding.ActivityRegistrationCategoryBindingImpl;
import com.cydenia.kids.databinding.ActivityRegistrationCityBindingImpl;
import com.cydenia.kids.databinding.ActivityRegistrationHobbiesBindingImpl;
import com.cydenia.kids.databinding.ActivityRegistrationProfileBindingImpl;
import com.cydenia.kids.databinding.ActivityRequestBindingImpl;
import com.cydenia.kids.databinding.ActivityRetailersBindingImpl;
import com.cydenia.kids.databinding.ActivityShareBindingImpl;
import com.cydenia.kids.databinding.ActivitySiteBindingImpl;
import com.cydenia.kids.databinding.ActivitySubscribersBindingImpl;
import com.cydenia.kids.databinding.ActivityWebBindingImpl;
import com.cydenia.kids.databinding.ActivityWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every table is static, filled once when its class is
 * initialised and only read afterwards, so all instances share the same lookups. Adding a layout
 * means keeping four places in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder, and an entry in InnerLayoutIdLookup. If one is missed,
 * the lookups disagree for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants number the layouts densely from 1 to 42, and 0 is kept free on purpose.
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads any positive
   * result as a known layout and 0 as an unknown one. A constant of 0 here would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYBUYCARD = 2;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 3;

  private static final int LAYOUT_ACTIVITYCHATS = 4;

  private static final int LAYOUT_ACTIVITYCHECKCARD = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYCONTENT = 7;

  private static final int LAYOUT_ACTIVITYCONTENTS = 8;

  private static final int LAYOUT_ACTIVITYCOUNTRIES = 9;

  private static final int LAYOUT_ACTIVITYFAVORITES = 10;

  private static final int LAYOUT_ACTIVITYFORM = 11;

  private static final int LAYOUT_ACTIVITYFORMS = 12;

  private static final int LAYOUT_ACTIVITYHELP = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAP = 16;

  private static final int LAYOUT_ACTIVITYMESSAGES = 17;

  private static final int LAYOUT_ACTIVITYMYCARD = 18;

  private static final int LAYOUT_ACTIVITYMYCOMPANY = 19;

  private static final int LAYOUT_ACTIVITYMYPOSTS = 20;

  private static final int LAYOUT_ACTIVITYNEWPOST = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 22;

  private static final int LAYOUT_ACTIVITYPOST = 23;

  private static final int LAYOUT_ACTIVITYPOSTS = 24;

  private static final int LAYOUT_ACTIVITYPROFILE = 25;

  private static final int LAYOUT_ACTIVITYPROFILECOMPANY = 26;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 27;

  private static final int LAYOUT_ACTIVITYPROFILEUSER = 28;

  private static final int LAYOUT_ACTIVITYQUESTION = 29;

  private static final int LAYOUT_ACTIVITYRECOVERYPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 31;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCATEGORY = 32;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCITY = 33;

  private static final int LAYOUT_ACTIVITYREGISTRATIONHOBBIES = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATIONPROFILE = 35;

  private static final int LAYOUT_ACTIVITYREQUEST = 36;

  private static final int LAYOUT_ACTIVITYRETAILERS = 37;

  private static final int LAYOUT_ACTIVITYSHARE = 38;

  private static final int LAYOUT_ACTIVITYSITE = 39;

  private static final int LAYOUT_ACTIVITYSUBSCRIBERS = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  /**
   * Keys are R.layout resource ids and values are the private LAYOUT_ numbers above. The initial
   * capacity of 42 equals the number of puts in the static block, so filling it needs no growth.
   * The resource ids themselves are not dense, which is why they go through this table instead of
   * being switched on directly.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the class is initialised, before any method can read the table. For example,
    // the resource id of activity_address is stored with value 1, so a later lookup of that id
    // yields LAYOUT_ACTIVITYADDRESS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_card, LAYOUT_ACTIVITYBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats, LAYOUT_ACTIVITYCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_card, LAYOUT_ACTIVITYCHECKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contents, LAYOUT_ACTIVITYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countries, LAYOUT_ACTIVITYCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forms, LAYOUT_ACTIVITYFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_company, LAYOUT_ACTIVITYMYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_posts, LAYOUT_ACTIVITYMYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posts, LAYOUT_ACTIVITYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_company, LAYOUT_ACTIVITYPROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_user, LAYOUT_ACTIVITYPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_password, LAYOUT_ACTIVITYRECOVERYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_category, LAYOUT_ACTIVITYREGISTRATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_city, LAYOUT_ACTIVITYREGISTRATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_hobbies, LAYOUT_ACTIVITYREGISTRATIONHOBBIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_profile, LAYOUT_ACTIVITYREGISTRATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request, LAYOUT_ACTIVITYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retailers, LAYOUT_ACTIVITYRETAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site, LAYOUT_ACTIVITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribers, LAYOUT_ACTIVITYSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
  }

  /**
   * Builds the binding for a layout that has a single root view. The path is resource id, then
   * private number, then a tag check, then a constructor. A known layout with a correctly tagged
   * root returns a new binding. A known layout with a missing tag throws RuntimeException, and one
   * with a wrong tag throws IllegalArgumentException. An unknown resource id returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense private number. For instance, the id of
    // activity_chats gives 4 and lands in the LAYOUT_ACTIVITYCHATS case. An id that is not in the
    // table gives the SparseIntArray default of 0, which fails the test below and leads straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong to this mapper. A null tag on a
      // known layout is treated as a hard error rather than a quiet null result, so the caller
      // learns the root view lacks the marker that every case below needs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can produce, 1 through 42, has its own case, so no default branch
      // is needed for numbers that came from the table. Each case accepts exactly one tag string,
      // "layout/" plus the layout name plus "_0". Any other tag, including a different suffix or a
      // non-String object, ends that case in an IllegalArgumentException that names the layout and
      // echoes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          // The literal sits on the left of equals, so a tag of any type is compared safely. A
          // non-String tag such as an Integer simply compares unequal and falls through to the
          // throw below.
          if ("layout/activity_address_0".equals(tag)) {
            // The component and the root view are passed through unchanged. A new binding object
            // is created on every call; nothing is cached here.
            return new ActivityAddressBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else. For example, a
          // root tagged "layout/activity_address_1" throws here instead of being bound with the
          // wrong binding class.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCARD: {
          if ("layout/activity_buy_card_0".equals(tag)) {
            return new ActivityBuyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIES: {
          if ("layout/activity_categories_0".equals(tag)) {
            return new ActivityCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATS: {
          if ("layout/activity_chats_0".equals(tag)) {
            return new ActivityChatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCARD: {
          if ("layout/activity_check_card_0".equals(tag)) {
            return new ActivityCheckCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTS: {
          if ("layout/activity_contents_0".equals(tag)) {
            return new ActivityContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRIES: {
          if ("layout/activity_countries_0".equals(tag)) {
            return new ActivityCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORM: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMS: {
          if ("layout/activity_forms_0".equals(tag)) {
            return new ActivityFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMPANY: {
          if ("layout/activity_my_company_0".equals(tag)) {
            return new ActivityMyCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOSTS: {
          if ("layout/activity_my_posts_0".equals(tag)) {
            return new ActivityMyPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOST: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new ActivityNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTS: {
          if ("layout/activity_posts_0".equals(tag)) {
            return new ActivityPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECOMPANY: {
          if ("layout/activity_profile_company_0".equals(tag)) {
            return new ActivityProfileCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUSER: {
          if ("layout/activity_profile_user_0".equals(tag)) {
            return new ActivityProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERYPASSWORD: {
          if ("layout/activity_recovery_password_0".equals(tag)) {
            return new ActivityRecoveryPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCATEGORY: {
          if ("layout/activity_registration_category_0".equals(tag)) {
            return new ActivityRegistrationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCITY: {
          if ("layout/activity_registration_city_0".equals(tag)) {
            return new ActivityRegistrationCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONHOBBIES: {
          if ("layout/activity_registration_hobbies_0".equals(tag)) {
            return new ActivityRegistrationHobbiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_hobbies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONPROFILE: {
          if ("layout/activity_registration_profile_0".equals(tag)) {
            return new ActivityRegistrationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUEST: {
          if ("layout/activity_request_0".equals(tag)) {
            return new ActivityRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETAILERS: {
          if ("layout/activity_retailers_0".equals(tag)) {
            return new ActivityRetailersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retailers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITE: {
          if ("layout/activity_site_0".equals(tag)) {
            return new ActivitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBERS: {
          if ("layout/activity_subscribers_0".equals(tag)) {
            return new ActivitySubscribersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup returned 0, because every case above either returns or throws.
    // An unrecognised layout id therefore yields null whatever the view's tag is, even when the
    // view has no tag at all.
    return null;
  }

  /**
   * Variant for layouts with several root views. Its outcomes are null for a null or empty array,
   * RuntimeException when the layout is known and the first root has no tag, and null in every
   * other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before anything else, so the later read of views[0] can never hit an empty
    // array or a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view method, so unknown ids give 0 and skip the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. Later entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id. It returns 0 for a null tag or for
   * any string that is not one of the 42 keys in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched. Because of this, a null query
    // never triggers that holder's static initialiser, and its 42 puts are not run.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the holder class and fills the
    // map. The JVM guarantees that class initialisation happens once and is visible to every
    // thread. For example, "layout/activity_map_0" yields the resource id of activity_map, while
    // "layout/activity_map_1" is absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException on the Integer-to-int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup. SparseArray.get returns null for
   * a missing key, so only localId 0 produces a string, "_all". Any other id, such as 5, returns
   * null to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call with exactly one entry, a new instance of the base-adapters
   * mapper from the androidx.databinding library. Nothing from this class's own tables is copied
   * into it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. It is initialised on the first call to
   * convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString resolves no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for tag-to-resource-id pairs, read only by getLayoutId. Its keys must match the
   * tag strings tested in the single-view getDataBinder switch, character for character. A layout
   * whose tag appears there but not here can be bound, yet getLayoutId would report 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 42 matches the entry count. HashMap rounds it up to a table of 64, whose threshold
     * at the default load factor of 0.75 is 48, so all entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key follows the "layout/<name>_0" pattern and maps to that layout's resource id. For
      // example, this entry lets getLayoutId turn "layout/activity_address_0" back into
      // R.layout.activity_address.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_buy_card_0", R.layout.activity_buy_card);
      sKeys.put("layout/activity_categories_0", R.layout.activity_categories);
      sKeys.put("layout/activity_chats_0", R.layout.activity_chats);
      sKeys.put("layout/activity_check_card_0", R.layout.activity_check_card);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_contents_0", R.layout.activity_contents);
      sKeys.put("layout/activity_countries_0", R.layout.activity_countries);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_forms_0", R.layout.activity_forms);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_my_company_0", R.layout.activity_my_company);
      sKeys.put("layout/activity_my_posts_0", R.layout.activity_my_posts);
      sKeys.put("layout/activity_new_post_0", R.layout.activity_new_post);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_posts_0", R.layout.activity_posts);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_company_0", R.layout.activity_profile_company);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_user_0", R.layout.activity_profile_user);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_recovery_password_0", R.layout.activity_recovery_password);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_category_0", R.layout.activity_registration_category);
      sKeys.put("layout/activity_registration_city_0", R.layout.activity_registration_city);
      sKeys.put("layout/activity_registration_hobbies_0", R.layout.activity_registration_hobbies);
      sKeys.put("layout/activity_registration_profile_0", R.layout.activity_registration_profile);
      sKeys.put("layout/activity_request_0", R.layout.activity_request);
      sKeys.put("layout/activity_retailers_0", R.layout.activity_retailers);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_site_0", R.layout.activity_site);
      sKeys.put("layout/activity_subscribers_0", R.layout.activity_subscribers);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
    }
  }
}
