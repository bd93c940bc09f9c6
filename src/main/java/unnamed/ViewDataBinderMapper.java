/*
 * Resolves data-binding objects for the app's layouts. Given an inflated root view and its layout
 * resource id, it picks the binding class to construct. It also answers two reverse lookups: from
 * a layout tag string to a resource id, and from a binding-variable id to its name. Resource ids
 * first pass through a static table that turns them into dense internal numbers 1 to 135, and
 * getDataBinder divides that number into one of three factory methods of at most 50 layouts each.
 * Each factory checks that the root view's tag is the exact string recorded for that layout before
 * it constructs the binding, and throws on a mismatch. All tables are filled once in static
 * initialisers and only read afterwards, so no set-up call is needed before a lookup.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract by overriding its five abstract methods. The
 * class declares no instance fields, so every instance answers identically and all state lives in
 * the static tables. The layout constants, INTERNAL_LAYOUT_ID_LOOKUP, the three group methods and
 * InnerLayoutIdLookup describe the same 135 layouts from different sides. A layout added to one of
 * them but not the others is either unreachable or falls through to a null result.
 */
@SuppressWarnings("all")
public class ViewDataBinderMapper extends DataBinderMapper {

  /**
   * Internal numbers run without gaps from 1 to 135 in the same order the resource table below
   * registers them. getDataBinder depends on that order because it picks the factory method from
   * (internalId - 1) / 50. So numbers 1 to 50 must have their case in createGroupOneBinding, 51 to
   * 100 in createGroupTwoBinding, and 101 to 135 in createGroupThreeBinding. Zero is never
   * assigned, because the lookup table reports 0 for an unregistered resource id.
   */
  public static final int LAYOUT_ACTIVITYSVHOME = 1;

  public static final int LAYOUT_ACTIVITYSVRAZORPAYVIEWALLAPPS = 2;

  public static final int LAYOUT_ACTIVITYSVSCREENZ = 3;

  public static final int LAYOUT_ACTIVITYSVSPLASHSCREEN = 4;

  public static final int LAYOUT_APPLYPROMOCODEFRAGMENT = 5;

  public static final int LAYOUT_BOTTOMSHEETFRAGMENTSUBSCRIBEINFO = 6;

  /**
   * A binding built from the single root view, unlike its neighbour LAYOUT_BUTTONTRAY. Only the
   * View[] overload of getDataBinder distinguishes the two, and that overload returns null for
   * this number because its switch has no case for it.
   */
  public static final int LAYOUT_BUTTONIMS = 7;

  /**
   * This is one of two layouts whose binding constructor takes a View array, the other being
   * LAYOUT_VIEWPIN4DIGIT. Through the single-view path, createGroupOneBinding wraps the root in a
   * one-element array. Through the View[] overload of getDataBinder, the caller's array is passed
   * in unchanged. Both paths reach the same constructor shape, so one binding class serves either
   * way of inflating.
   */
  public static final int LAYOUT_BUTTONTRAY = 8;

  public static final int LAYOUT_CAROUSELCARD = 9;

  public static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 10;

  public static final int LAYOUT_DFPMASTHEADTRAY = 11;

  public static final int LAYOUT_DIALOGCONFIRMKSMPIN = 12;

  public static final int LAYOUT_DIALOGFRAGTNC = 13;

  public static final int LAYOUT_DIALOGFRAGMENTKSMBLOCKER = 14;

  public static final int LAYOUT_DIALOGFRAGMENTKSMCREATEPIN = 15;

  public static final int LAYOUT_DIALOGFRAGMENTKSMINFO = 16;

  public static final int LAYOUT_DIALOGFRAGMENTKSMPINRECOVERY = 17;

  public static final int LAYOUT_DIALOGFRAGMENTKSMPINRECOVERYMOBILE = 18;

  public static final int LAYOUT_DIALOGFRAGMENTKSMVIEWINGRESTRICTION = 19;

  public static final int LAYOUT_DIALOGFRAGMNETLOGINREMINDER = 20;

  /**
   * First of the numbers named after fragments. Group membership depends only on the number, not
   * on what kind of screen the layout is, so this entry is handled in createGroupOneBinding simply
   * because 21 is at most 50.
   */
  public static final int LAYOUT_FRAGMENTACCOUNTS = 21;

  public static final int LAYOUT_FRAGMENTAPPLESIGNIN = 22;

  public static final int LAYOUT_FRAGMENTBROWSE = 23;

  public static final int LAYOUT_FRAGMENTBROWSETAB = 24;

  public static final int LAYOUT_FRAGMENTCHANNELINFO = 25;

  public static final int LAYOUT_FRAGMENTCHECKEMAIL = 26;

  public static final int LAYOUT_FRAGMENTERRORPAGE = 27;

  public static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 28;

  public static final int LAYOUT_FRAGMENTFORGOTPASSWORDNEW = 29;

  public static final int LAYOUT_FRAGMENTKIDSUPSELL = 30;

  public static final int LAYOUT_FRAGMENTLOGIN = 31;

  public static final int LAYOUT_FRAGMENTMYVOOT = 32;

  public static final int LAYOUT_FRAGMENTONBOARDING = 33;

  public static final int LAYOUT_FRAGMENTPAYMENT = 34;

  public static final int LAYOUT_FRAGMENTPAYMENTCARD = 35;

  public static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 36;

  public static final int LAYOUT_FRAGMENTQUALITYLISTDIALOGITEM = 37;

  public static final int LAYOUT_FRAGMENTRESETPASSWORD = 38;

  public static final int LAYOUT_FRAGMENTSEARCH = 39;

  public static final int LAYOUT_FRAGMENTSHOWINFO = 40;

  public static final int LAYOUT_FRAGMENTSIGNUPCUMLOGIN = 41;

  public static final int LAYOUT_FRAGMENTSIGNUPCUMLOGINPASSWORD = 42;

  public static final int LAYOUT_FRAGMENTSUBSCRIPTIONGATEWAYSCROLLABLE = 43;

  public static final int LAYOUT_FRAGMENTSUBSCRIPTIONINITIATION = 44;

  public static final int LAYOUT_FRAGMENTSVPLAYER = 45;

  public static final int LAYOUT_FRAGMENTSVAPPSETTINGS = 46;

  public static final int LAYOUT_FRAGMENTSVEDITPROFILE = 47;

  public static final int LAYOUT_FRAGMENTSVHELPANDLEGAL = 48;

  public static final int LAYOUT_FRAGMENTSVMOVIESINFO = 49;

  /**
   * Last number routed to createGroupOneBinding, because (50 - 1) / 50 is 0. The next constant,
   * 51, gives 50 / 50 = 1 and therefore belongs to createGroupTwoBinding. Inserting a new constant
   * before this point shifts that boundary: every later number would then need its case moved to
   * the factory that its new value selects.
   */
  public static final int LAYOUT_FRAGMENTSVPLAYERDETAILS = 50;

  /**
   * First entry of the second group. If a constant crosses the 50 or 100 boundary without its case
   * moving to the matching factory, the switch there finds no case. getDataBinder then returns
   * null even though the view's tag is valid.
   */
  public static final int LAYOUT_FRAGMENTSVREGISTRATIONSCREENONE = 51;

  public static final int LAYOUT_FRAGMENTSVREGISTRATIONSCREENTWO = 52;

  public static final int LAYOUT_FRAGMENTTABSEPISODE = 53;

  public static final int LAYOUT_FRAGMENTTRANSACTIONFAILURE = 54;

  public static final int LAYOUT_FRAGMENTTRANSACTIONSUCCESSFUL = 55;

  public static final int LAYOUT_FRAGMENTVERIFYOTP = 56;

  public static final int LAYOUT_FRAGMENTVIEWALL = 57;

  public static final int LAYOUT_ITEMKSMVIEWINGRESTRICTION = 58;

  public static final int LAYOUT_ITEMSEARCHGRID = 59;

  public static final int LAYOUT_LAYOUTDOWNLOADS = 60;

  public static final int LAYOUT_LAYOUTDOWNLOADSSERIES = 61;

  public static final int LAYOUT_LAYOUTLISTITEMINVOICEDETAILS = 62;

  public static final int LAYOUT_LAYOUTLISTITEMOFFER = 63;

  public static final int LAYOUT_LAYOUTLISTITEMPAYMENT = 64;

  public static final int LAYOUT_LAYOUTRAZORPAYUPI = 65;

  /**
   * Numbers 60 to 67 follow the same tag check and single-view construction as the rest of group
   * two. Their only special rule is the ordinary one: each must keep a matching put in both lookup
   * tables.
   */
  public static final int LAYOUT_LISTITEMDOWNLOADS = 66;

  public static final int LAYOUT_LISTITEMDUMMY = 67;

  public static final int LAYOUT_MOVIEINFODESCRIPTION = 68;

  public static final int LAYOUT_NEWPASSWORDLAYOUT = 69;

  public static final int LAYOUT_PLAYERSKINVIEW = 70;

  public static final int LAYOUT_RECENTSEARCH = 71;

  public static final int LAYOUT_SEARCHTITLE = 72;

  public static final int LAYOUT_SHOWDETAILTABS = 73;

  public static final int LAYOUT_SVSUBSCRIPTIONCANCELSUCCESSFRAGMENT = 74;

  public static final int LAYOUT_SVSUBSCRIPTIONSETTINGFRAGMENT = 75;

  public static final int LAYOUT_TRANSACTIONHISTORY = 76;

  public static final int LAYOUT_TRANSACTIONHISTORYITEM = 77;

  public static final int LAYOUT_VIEWHOLDERASSETMETALAYOUT = 78;

  public static final int LAYOUT_VIEWHOLDERBUTTONTRAYLAYOUT = 79;

  public static final int LAYOUT_VIEWHOLDERCACCONTENT = 80;

  public static final int LAYOUT_VIEWHOLDERCACRAIL = 81;

  public static final int LAYOUT_VIEWHOLDERCACSHOWCONTENT = 82;

  public static final int LAYOUT_VIEWHOLDERCACSHOWRAIL = 83;

  public static final int LAYOUT_VIEWHOLDERCHANNELGRIDCONTENTCARD = 84;

  public static final int LAYOUT_VIEWHOLDERCHANNELGRIDRAIL = 85;

  public static final int LAYOUT_VIEWHOLDERCHANNELSPOTLIGHTCONTENT = 86;

  public static final int LAYOUT_VIEWHOLDERCHANNELSPOTLITERAIL = 87;

  public static final int LAYOUT_VIEWHOLDERCHIPSBUTTON = 88;

  public static final int LAYOUT_VIEWHOLDERCHIPSBUTTONRAILLAYOUT = 89;

  public static final int LAYOUT_VIEWHOLDERCONTENTCARD = 90;

  public static final int LAYOUT_VIEWHOLDERCONTENTCARDVIEWALL = 91;

  public static final int LAYOUT_VIEWHOLDERCONTENTRAIL = 92;

  public static final int LAYOUT_VIEWHOLDERDISCOUNTAPPLIED = 93;

  public static final int LAYOUT_VIEWHOLDEREPISODEITEM = 94;

  public static final int LAYOUT_VIEWHOLDEREPISODERAIL = 95;

  public static final int LAYOUT_VIEWHOLDERFEATUREDCONTENT = 96;

  public static final int LAYOUT_VIEWHOLDERFEATUREDRAIL = 97;

  public static final int LAYOUT_VIEWHOLDERFLEXILAYOUTCARD = 98;

  public static final int LAYOUT_VIEWHOLDERFLEXILAYOUTRAIL = 99;

  /**
   * Last constant of group two, because (100 - 1) / 50 = 1. Its neighbour 101 gives 100 / 50 = 2
   * and is handled by createGroupThreeBinding. The group split is therefore 50, 50 and 35 layouts.
   */
  public static final int LAYOUT_VIEWHOLDERGENRECONTENT = 100;

  public static final int LAYOUT_VIEWHOLDERGENRERAIL = 101;

  public static final int LAYOUT_VIEWHOLDERGRIDMETARAIL = 102;

  public static final int LAYOUT_VIEWHOLDERHEROCAROUSELCONTENT = 103;

  public static final int LAYOUT_VIEWHOLDERHEROCAROUSELRAIL = 104;

  public static final int LAYOUT_VIEWHOLDERHYBRIDRAIL = 105;

  public static final int LAYOUT_VIEWHOLDERIMSBUTTONSRAIL = 106;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVECONTENT = 107;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVEINDICONTENT = 108;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVERAIL = 109;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVESHOWRAIL = 110;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVEVERTICALCARD = 111;

  public static final int LAYOUT_VIEWHOLDERINTERACTIVEVERTICALRAIL = 112;

  public static final int LAYOUT_VIEWHOLDERMOVIETABS = 113;

  public static final int LAYOUT_VIEWHOLDERORIGINALCONTENT = 114;

  public static final int LAYOUT_VIEWHOLDERORIGINALRAIL = 115;

  public static final int LAYOUT_VIEWHOLDERPAYMENTLISTINGHEADER = 116;

  public static final int LAYOUT_VIEWHOLDERPAYMENTOPTIONS = 117;

  public static final int LAYOUT_VIEWHOLDERPLAYBACKASSETMETALAYOUT = 118;

  public static final int LAYOUT_VIEWHOLDERPRICEDETAILS = 119;

  public static final int LAYOUT_VIEWHOLDERSEASONITEM = 120;

  public static final int LAYOUT_VIEWHOLDERSPOTLIGHTMINICARD = 121;

  public static final int LAYOUT_VIEWHOLDERSPOTLIGHTMINIRAIL = 122;

  public static final int LAYOUT_VIEWHOLDERSUBSCRIPTIONCAROUSEL = 123;

  public static final int LAYOUT_VIEWHOLDERTEXTHOLDER = 124;

  public static final int LAYOUT_VIEWHOLDERWATCHNEXTCONTENT = 125;

  public static final int LAYOUT_VIEWHOLDERWATCHNEXTRAIL = 126;

  /**
   * The second View-array layout alongside LAYOUT_BUTTONTRAY. Both getDataBinder overloads can
   * build its binding, and these two are the only cases the View[] overload handles.
   */
  public static final int LAYOUT_VIEWPIN4DIGIT = 127;

  public static final int LAYOUT_VIEWHOLDERBANNERRAIL = 128;

  public static final int LAYOUT_VIEWHOLDERFANPERFORMANCE = 129;

  public static final int LAYOUT_VIEWHOLDERLIVERAIL = 130;

  /**
   * The only layout with two accepted tags. The tag chooses between the default binding class and
   * the w600dp one. Both tags resolve to the same resource id in InnerLayoutIdLookup and to this
   * single internal number here.
   */
  public static final int LAYOUT_VIEWHOLDERPERFORMANCEAD = 131;

  public static final int LAYOUT_VIEWHOLDERPERFORMANCEMINI = 132;

  public static final int LAYOUT_VIEWHOLDERSHOWSPOTIGHT = 133;

  public static final int LAYOUT_VIEWHOLDERSPOTLIGHTFEATURE = 134;

  /**
   * Highest internal number, so groupIndex never exceeds (135 - 1) / 50 = 2, and the three cases
   * in getDataBinder's switch reach every entry. A constant of 151 or more would give index 3 and
   * fall through to null.
   */
  public static final int LAYOUT_VIEWHOLDERSPOTLIGHTFEATURERAIL = 135;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout, which works
   * because every stored value is at least 1. The 135 passed to the constructor is the initial
   * capacity and matches the number of puts that follow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Registers one entry per constant, in ascending order of internal number. To add a layout,
    // declare a constant, add a put here, add a case in the group method that its number selects,
    // and add its tag string in InnerLayoutIdLookup. Skipping any one of these leaves
    // getDataBinder or getLayoutId without an answer for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.activity_svhome, LAYOUT_ACTIVITYSVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.activity_svrazorpay_view_all_apps, LAYOUT_ACTIVITYSVRAZORPAYVIEWALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.activity_svscreenz, LAYOUT_ACTIVITYSVSCREENZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.activity_svsplash_screen, LAYOUT_ACTIVITYSVSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.apply_promo_code_fragment, LAYOUT_APPLYPROMOCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.bottomsheet_fragment_subscribe_info, LAYOUT_BOTTOMSHEETFRAGMENTSUBSCRIBEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.button_ims, LAYOUT_BUTTONIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.button_tray, LAYOUT_BUTTONTRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.carousel_card, LAYOUT_CAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dfp_masthead_tray, LAYOUT_DFPMASTHEADTRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_confirm_ksm_pin, LAYOUT_DIALOGCONFIRMKSMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_frag_t_n_c, LAYOUT_DIALOGFRAGTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_blocker, LAYOUT_DIALOGFRAGMENTKSMBLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_create_pin, LAYOUT_DIALOGFRAGMENTKSMCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_info, LAYOUT_DIALOGFRAGMENTKSMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_pin_recovery, LAYOUT_DIALOGFRAGMENTKSMPINRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_pin_recovery_mobile, LAYOUT_DIALOGFRAGMENTKSMPINRECOVERYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragment_ksm_viewing_restriction, LAYOUT_DIALOGFRAGMENTKSMVIEWINGRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.dialog_fragmnet_login_reminder, LAYOUT_DIALOGFRAGMNETLOGINREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    // The value side of every put is the constant's number, not its position in this block.
    // Reordering these calls changes nothing, but changing a constant's value changes which
    // factory method must hold its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_apple_signin, LAYOUT_FRAGMENTAPPLESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_browse_tab, LAYOUT_FRAGMENTBROWSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_channel_info, LAYOUT_FRAGMENTCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_error_page, LAYOUT_FRAGMENTERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_forgot_password_new, LAYOUT_FRAGMENTFORGOTPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_kids_upsell, LAYOUT_FRAGMENTKIDSUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_my_voot, LAYOUT_FRAGMENTMYVOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_payment_card, LAYOUT_FRAGMENTPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_payment_options, LAYOUT_FRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_quality_list_dialog_item, LAYOUT_FRAGMENTQUALITYLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_show_info, LAYOUT_FRAGMENTSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_sign_up_cum_login, LAYOUT_FRAGMENTSIGNUPCUMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_sign_up_cum_login_password, LAYOUT_FRAGMENTSIGNUPCUMLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_subscription_gateway_scrollable, LAYOUT_FRAGMENTSUBSCRIPTIONGATEWAYSCROLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_subscription_initiation, LAYOUT_FRAGMENTSUBSCRIPTIONINITIATION);
    // Entries for numbers 45 to 50 close out the first group. A resource registered here whose
    // case is missing from createGroupOneBinding yields null from getDataBinder rather than an
    // exception, so such a gap shows up only as a missing binding at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_sv_player, LAYOUT_FRAGMENTSVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svapp_settings, LAYOUT_FRAGMENTSVAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svedit_profile, LAYOUT_FRAGMENTSVEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svhelp_and_legal, LAYOUT_FRAGMENTSVHELPANDLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svmovies_info, LAYOUT_FRAGMENTSVMOVIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svplayer_details, LAYOUT_FRAGMENTSVPLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svregistration_screen_one, LAYOUT_FRAGMENTSVREGISTRATIONSCREENONE);
    // First put whose number, 52, is handled by createGroupTwoBinding. The boundary between groups
    // is invisible in this table and is set only by the arithmetic in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_svregistration_screen_two, LAYOUT_FRAGMENTSVREGISTRATIONSCREENTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_tabs_episode, LAYOUT_FRAGMENTTABSEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_transaction_failure, LAYOUT_FRAGMENTTRANSACTIONFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_transaction_successful, LAYOUT_FRAGMENTTRANSACTIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.item_ksm_viewing_restriction, LAYOUT_ITEMKSMVIEWINGRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.item_search_grid, LAYOUT_ITEMSEARCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_downloads, LAYOUT_LAYOUTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_downloads_series, LAYOUT_LAYOUTDOWNLOADSSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_list_item_invoice_details, LAYOUT_LAYOUTLISTITEMINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_list_item_offer, LAYOUT_LAYOUTLISTITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_listitem_payment, LAYOUT_LAYOUTLISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.layout_razor_pay_upi, LAYOUT_LAYOUTRAZORPAYUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.list_item_downloads, LAYOUT_LISTITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.list_item_dummy, LAYOUT_LISTITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.movie_info_description, LAYOUT_MOVIEINFODESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.new_password_layout, LAYOUT_NEWPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.player_skin_view, LAYOUT_PLAYERSKINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.recent_search, LAYOUT_RECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.search_title, LAYOUT_SEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.show_detail_tabs, LAYOUT_SHOWDETAILTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.svsubscription_cancel_success_fragment, LAYOUT_SVSUBSCRIPTIONCANCELSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.svsubscription_setting_fragment, LAYOUT_SVSUBSCRIPTIONSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.transaction_history, LAYOUT_TRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_asset_meta_layout, LAYOUT_VIEWHOLDERASSETMETALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_button_tray_layout, LAYOUT_VIEWHOLDERBUTTONTRAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_cac_content, LAYOUT_VIEWHOLDERCACCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_cac_rail, LAYOUT_VIEWHOLDERCACRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_cac_show_content, LAYOUT_VIEWHOLDERCACSHOWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_cac_show_rail, LAYOUT_VIEWHOLDERCACSHOWRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_channel_grid_content_card, LAYOUT_VIEWHOLDERCHANNELGRIDCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_channel_grid_rail, LAYOUT_VIEWHOLDERCHANNELGRIDRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_channel_spotlight_content, LAYOUT_VIEWHOLDERCHANNELSPOTLIGHTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_channel_spotlite_rail, LAYOUT_VIEWHOLDERCHANNELSPOTLITERAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_chips_button, LAYOUT_VIEWHOLDERCHIPSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_chips_button_rail_layout, LAYOUT_VIEWHOLDERCHIPSBUTTONRAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_content_card, LAYOUT_VIEWHOLDERCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_content_card_view_all, LAYOUT_VIEWHOLDERCONTENTCARDVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_content_rail, LAYOUT_VIEWHOLDERCONTENTRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_discount_applied, LAYOUT_VIEWHOLDERDISCOUNTAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_episode_item, LAYOUT_VIEWHOLDEREPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_episode_rail, LAYOUT_VIEWHOLDEREPISODERAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_featured_content, LAYOUT_VIEWHOLDERFEATUREDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_featured_rail, LAYOUT_VIEWHOLDERFEATUREDRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_flexi_layout_card, LAYOUT_VIEWHOLDERFLEXILAYOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_flexi_layout_rail, LAYOUT_VIEWHOLDERFLEXILAYOUTRAIL);
    // Last put of group two, number 100. The following put, view_holder_genre_rail at 101, starts
    // the third group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_genre_content, LAYOUT_VIEWHOLDERGENRECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_genre_rail, LAYOUT_VIEWHOLDERGENRERAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_grid_meta_rail, LAYOUT_VIEWHOLDERGRIDMETARAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_hero_carousel_content, LAYOUT_VIEWHOLDERHEROCAROUSELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_hero_carousel_rail, LAYOUT_VIEWHOLDERHEROCAROUSELRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_hybrid_rail, LAYOUT_VIEWHOLDERHYBRIDRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_ims_buttons_rail, LAYOUT_VIEWHOLDERIMSBUTTONSRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_content, LAYOUT_VIEWHOLDERINTERACTIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_indi_content, LAYOUT_VIEWHOLDERINTERACTIVEINDICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_rail, LAYOUT_VIEWHOLDERINTERACTIVERAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_show_rail, LAYOUT_VIEWHOLDERINTERACTIVESHOWRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_vertical_card, LAYOUT_VIEWHOLDERINTERACTIVEVERTICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_interactive_vertical_rail, LAYOUT_VIEWHOLDERINTERACTIVEVERTICALRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_movie_tabs, LAYOUT_VIEWHOLDERMOVIETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_original_content, LAYOUT_VIEWHOLDERORIGINALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_original_rail, LAYOUT_VIEWHOLDERORIGINALRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_payment_listing_header, LAYOUT_VIEWHOLDERPAYMENTLISTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_payment_options, LAYOUT_VIEWHOLDERPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_playback_asset_meta_layout, LAYOUT_VIEWHOLDERPLAYBACKASSETMETALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_price_details, LAYOUT_VIEWHOLDERPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_season_item, LAYOUT_VIEWHOLDERSEASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_spotlight_mini_card, LAYOUT_VIEWHOLDERSPOTLIGHTMINICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_spotlight_mini_rail, LAYOUT_VIEWHOLDERSPOTLIGHTMINIRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_subscription_carousel, LAYOUT_VIEWHOLDERSUBSCRIPTIONCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_text_holder, LAYOUT_VIEWHOLDERTEXTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_watch_next_content, LAYOUT_VIEWHOLDERWATCHNEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_holder_watch_next_rail, LAYOUT_VIEWHOLDERWATCHNEXTRAIL);
    // Registered like any other layout. The View-array construction for this entry is decided only
    // in the factories and the View[] overload, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.view_pin_4digit, LAYOUT_VIEWPIN4DIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_banner_rail, LAYOUT_VIEWHOLDERBANNERRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_fan_performance, LAYOUT_VIEWHOLDERFANPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_live_rail, LAYOUT_VIEWHOLDERLIVERAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_performance_ad, LAYOUT_VIEWHOLDERPERFORMANCEAD);
    // Numbers 130 to 135 belong to layouts named viewholder_... rather than view_holder_.... Each
    // needs its exact spelling repeated in its case and in InnerLayoutIdLookup for the three
    // places to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_performance_mini, LAYOUT_VIEWHOLDERPERFORMANCEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_show_spotight, LAYOUT_VIEWHOLDERSHOWSPOTIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_spotlight_feature, LAYOUT_VIEWHOLDERSPOTLIGHTFEATURE);
    // Last of 135 puts. The number of puts here, the number of constants, and the highest case
    // label must stay equal. A constant without a put is unreachable through getDataBinder, and a
    // put without a case returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tv.v18.violc.R.layout.viewholder_spotlight_feature_rail, LAYOUT_VIEWHOLDERSPOTLIGHTFEATURERAIL);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the expected tag string
   * with tag, so a tag of another type or another layout's string fails and the case throws
   * IllegalArgumentException naming the layout and the received tag. A number outside this range
   * matches no case and the method returns null, which getDataBinder hands straight back to its
   * caller. component is passed to every constructor unchanged and is never read here.
   */
  private ViewDataBinding createGroupOneBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already been checked as positive and assigned to this group by getDataBinder,
    // so this switch only chooses among this group's constants. Each case either returns or
    // throws, so no case falls through to the next.
    switch(internalId) {
      /* LayoutId=R.layout.activity_svhome */
      case LAYOUT_ACTIVITYSVHOME: {
        // Calling equals on the literal rather than on tag keeps the comparison defined for any
        // Object. A non-String tag, such as an Integer, compares unequal and drops to the throw.
        if ("layout/activity_svhome_0".equals(tag)) {
          // The constructed class need not share the layout's name: activity_svhome yields
          // HomeScreenBinding. This switch, not the naming, is the record of which class a layout
          // gets.
          return new HomeScreenBinding(component, view);
        }
        // Reached only with a non-null tag, because getDataBinder rejects null first, that differs
        // from the expected string. The concatenation calls the tag's toString, so the message
        // shows whatever the view actually carried.
        throw new IllegalArgumentException("The tag for activity_svhome is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.activity_svrazorpay_view_all_apps */
      case LAYOUT_ACTIVITYSVRAZORPAYVIEWALLAPPS: {
        if ("layout/activity_svrazorpay_view_all_apps_0".equals(tag)) {
          return new ActivitySvrazorpayViewAllAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svrazorpay_view_all_apps is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.activity_svscreenz */
      case LAYOUT_ACTIVITYSVSCREENZ: {
        if ("layout/activity_svscreenz_0".equals(tag)) {
          return new ActivitySvscreenzBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svscreenz is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.activity_svsplash_screen */
      case LAYOUT_ACTIVITYSVSPLASHSCREEN: {
        if ("layout/activity_svsplash_screen_0".equals(tag)) {
          return new ActivitySvsplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svsplash_screen is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.apply_promo_code_fragment */
      case LAYOUT_APPLYPROMOCODEFRAGMENT: {
        if ("layout/apply_promo_code_fragment_0".equals(tag)) {
          // Another layout whose binding class is named differently from its file:
          // apply_promo_code_fragment gives PromoCodeBinding. Searching the code for the layout
          // name alone will not find the class's uses.
          return new PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_promo_code_fragment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.bottomsheet_fragment_subscribe_info */
      case LAYOUT_BOTTOMSHEETFRAGMENTSUBSCRIBEINFO: {
        if ("layout/bottomsheet_fragment_subscribe_info_0".equals(tag)) {
          return new BottomsheetFragmentSubscribeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_fragment_subscribe_info is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.button_ims */
      case LAYOUT_BUTTONIMS: {
        if ("layout/button_ims_0".equals(tag)) {
          return new ButtonImsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for button_ims is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.button_tray */
      case LAYOUT_BUTTONTRAY: {
        if ("layout/button_tray_0".equals(tag)) {
          // Wraps the single root in a one-element array because this binding class is built from
          // views. The View[] overload of getDataBinder calls the same constructor with the
          // caller's full array, so both routes produce ButtonTrayBinding2.
          return new ButtonTrayBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button_tray is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.carousel_card */
      case LAYOUT_CAROUSELCARD: {
        if ("layout/carousel_card_0".equals(tag)) {
          return new CarouselCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.change_password_fragment */
      case LAYOUT_CHANGEPASSWORDFRAGMENT: {
        if ("layout/change_password_fragment_0".equals(tag)) {
          return new ChangePasswordFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dfp_masthead_tray */
      case LAYOUT_DFPMASTHEADTRAY: {
        if ("layout/dfp_masthead_tray_0".equals(tag)) {
          // dfp_masthead_tray maps to NativeAdViewBinding. As elsewhere, the class name comes from
          // this case, so renaming either side means updating the return here.
          return new NativeAdViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dfp_masthead_tray is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_confirm_ksm_pin */
      case LAYOUT_DIALOGCONFIRMKSMPIN: {
        if ("layout/dialog_confirm_ksm_pin_0".equals(tag)) {
          return new DialogConfirmKsmPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_ksm_pin is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_frag_t_n_c */
      case LAYOUT_DIALOGFRAGTNC: {
        if ("layout/dialog_frag_t_n_c_0".equals(tag)) {
          return new DialogFragTncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_t_n_c is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_blocker */
      case LAYOUT_DIALOGFRAGMENTKSMBLOCKER: {
        if ("layout/dialog_fragment_ksm_blocker_0".equals(tag)) {
          return new DialogFragmentKsmBlockerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_blocker is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_create_pin */
      case LAYOUT_DIALOGFRAGMENTKSMCREATEPIN: {
        if ("layout/dialog_fragment_ksm_create_pin_0".equals(tag)) {
          return new DialogFragmentKsmCreatePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_create_pin is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_info */
      case LAYOUT_DIALOGFRAGMENTKSMINFO: {
        if ("layout/dialog_fragment_ksm_info_0".equals(tag)) {
          return new DialogFragmentKsmInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_info is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_pin_recovery */
      case LAYOUT_DIALOGFRAGMENTKSMPINRECOVERY: {
        if ("layout/dialog_fragment_ksm_pin_recovery_0".equals(tag)) {
          // Neighbouring recovery layouts map to different classes: PlaybackPinBinding here and
          // KsmPinRecoveryBinding in the next case. Because the method's return type is the common
          // ViewDataBinding, the compiler would not catch a swapped pairing here.
          return new PlaybackPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_pin_recovery is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_pin_recovery_mobile */
      case LAYOUT_DIALOGFRAGMENTKSMPINRECOVERYMOBILE: {
        if ("layout/dialog_fragment_ksm_pin_recovery_mobile_0".equals(tag)) {
          return new KsmPinRecoveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_pin_recovery_mobile is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragment_ksm_viewing_restriction */
      case LAYOUT_DIALOGFRAGMENTKSMVIEWINGRESTRICTION: {
        if ("layout/dialog_fragment_ksm_viewing_restriction_0".equals(tag)) {
          return new DialogFragmentKsmViewingRestrictionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ksm_viewing_restriction is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.dialog_fragmnet_login_reminder */
      case LAYOUT_DIALOGFRAGMNETLOGINREMINDER: {
        if ("layout/dialog_fragmnet_login_reminder_0".equals(tag)) {
          // dialog_fragmnet_login_reminder gives LoginOptionsBinding. The layout name inside the
          // tag literal is spelled exactly as the resource is, and it must match
          // InnerLayoutIdLookup's key character for character.
          return new LoginOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragmnet_login_reminder is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_accounts */
      case LAYOUT_FRAGMENTACCOUNTS: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new FragmentAccountsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_apple_signin */
      case LAYOUT_FRAGMENTAPPLESIGNIN: {
        if ("layout/fragment_apple_signin_0".equals(tag)) {
          return new FragmentAppleSigninBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apple_signin is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_browse */
      case LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_browse_tab */
      case LAYOUT_FRAGMENTBROWSETAB: {
        if ("layout/fragment_browse_tab_0".equals(tag)) {
          // fragment_browse_tab yields ListFragmentBinding, whereas fragment_browse in the
          // previous case yields FragmentBrowseBinding. The two tabs share no binding class
          // despite their similar names.
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_tab is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_channel_info */
      case LAYOUT_FRAGMENTCHANNELINFO: {
        if ("layout/fragment_channel_info_0".equals(tag)) {
          return new FragmentChannelInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_info is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_check_email */
      case LAYOUT_FRAGMENTCHECKEMAIL: {
        if ("layout/fragment_check_email_0".equals(tag)) {
          return new FragmentCheckEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_error_page */
      case LAYOUT_FRAGMENTERRORPAGE: {
        if ("layout/fragment_error_page_0".equals(tag)) {
          return new FragmentErrorPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_page is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_forgot_password */
      case LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_forgot_password_new */
      case LAYOUT_FRAGMENTFORGOTPASSWORDNEW: {
        if ("layout/fragment_forgot_password_new_0".equals(tag)) {
          // fragment_forgot_password_new constructs LoginFragmentBinding, while
          // fragment_forgot_password just above uses FragmentForgotPasswordBinding. Each layout
          // keeps its own class, so changes to one do not carry over to the other.
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_new is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_kids_upsell */
      case LAYOUT_FRAGMENTKIDSUPSELL: {
        if ("layout/fragment_kids_upsell_0".equals(tag)) {
          return new UpSellFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kids_upsell is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_login */
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_my_voot */
      case LAYOUT_FRAGMENTMYVOOT: {
        if ("layout/fragment_my_voot_0".equals(tag)) {
          return new FragmentMyVootBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_voot is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_on_boarding */
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_payment */
      case LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          // fragment_payment yields UpiCollectFlowBinding, and fragment_payment_card below yields
          // CardPaymentBinding. The three payment layouts in this group each construct a separate
          // binding class.
          return new UpiCollectFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_payment_card */
      case LAYOUT_FRAGMENTPAYMENTCARD: {
        if ("layout/fragment_payment_card_0".equals(tag)) {
          return new CardPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_payment_options */
      case LAYOUT_FRAGMENTPAYMENTOPTIONS: {
        if ("layout/fragment_payment_options_0".equals(tag)) {
          return new FragmentPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_quality_list_dialog_item */
      case LAYOUT_FRAGMENTQUALITYLISTDIALOGITEM: {
        if ("layout/fragment_quality_list_dialog_item_0".equals(tag)) {
          return new FragmentQualityListDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quality_list_dialog_item is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_reset_password */
      case LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_search */
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_show_info */
      case LAYOUT_FRAGMENTSHOWINFO: {
        if ("layout/fragment_show_info_0".equals(tag)) {
          return new FragmentShowInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_info is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_sign_up_cum_login */
      case LAYOUT_FRAGMENTSIGNUPCUMLOGIN: {
        if ("layout/fragment_sign_up_cum_login_0".equals(tag)) {
          // The pair of sign-up layouts resolve to LoginBinding and, in the next case,
          // SignInFragmentBinding. They are separate numbers, 41 and 42, with separate tags.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_cum_login is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_sign_up_cum_login_password */
      case LAYOUT_FRAGMENTSIGNUPCUMLOGINPASSWORD: {
        if ("layout/fragment_sign_up_cum_login_password_0".equals(tag)) {
          return new SignInFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_cum_login_password is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_subscription_gateway_scrollable */
      case LAYOUT_FRAGMENTSUBSCRIPTIONGATEWAYSCROLLABLE: {
        if ("layout/fragment_subscription_gateway_scrollable_0".equals(tag)) {
          return new FragmentSubscriptionGatewayScrollableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_gateway_scrollable is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_subscription_initiation */
      case LAYOUT_FRAGMENTSUBSCRIPTIONINITIATION: {
        if ("layout/fragment_subscription_initiation_0".equals(tag)) {
          return new FragmentSubscriptionInitiationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_initiation is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_sv_player */
      case LAYOUT_FRAGMENTSVPLAYER: {
        if ("layout/fragment_sv_player_0".equals(tag)) {
          // fragment_sv_player gives SubscribeBannerBinding. The binding class is tied to this
          // layout only by this return statement.
          return new SubscribeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sv_player is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svapp_settings */
      case LAYOUT_FRAGMENTSVAPPSETTINGS: {
        if ("layout/fragment_svapp_settings_0".equals(tag)) {
          return new FragmentSvappSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svapp_settings is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svedit_profile */
      case LAYOUT_FRAGMENTSVEDITPROFILE: {
        if ("layout/fragment_svedit_profile_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svedit_profile is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svhelp_and_legal */
      case LAYOUT_FRAGMENTSVHELPANDLEGAL: {
        if ("layout/fragment_svhelp_and_legal_0".equals(tag)) {
          return new HelpWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svhelp_and_legal is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svmovies_info */
      case LAYOUT_FRAGMENTSVMOVIESINFO: {
        if ("layout/fragment_svmovies_info_0".equals(tag)) {
          return new FragmentSvmoviesInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svmovies_info is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svplayer_details */
      case LAYOUT_FRAGMENTSVPLAYERDETAILS: {
        if ("layout/fragment_svplayer_details_0".equals(tag)) {
          // Case 50 is the highest in this method. Any number above it reaching this switch would
          // match nothing, which cannot happen through getDataBinder because of its division by
          // 50.
          return new FragmentSvplayerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svplayer_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of this group's cases. Since every matching case
    // returns or throws, a null result here means the number belongs to another group.
    return null;
  }

  /**
   * Same contract as createGroupOneBinding, for numbers 51 to 100: an exact tag match constructs
   * the binding, a wrong tag throws IllegalArgumentException, and an unmatched number returns
   * null.
   */
  private ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by the constants rather than by literals, so renumbering a constant moves
    // its case with it. The case must still sit in the method that the new number's group index
    // selects.
    switch(internalId) {
      /* LayoutId=R.layout.fragment_svregistration_screen_one */
      case LAYOUT_FRAGMENTSVREGISTRATIONSCREENONE: {
        // Worked example of the routing: number 51 gives (51 - 1) / 50 = 1 in getDataBinder, which
        // is why this first case lives here and not in createGroupOneBinding.
        if ("layout/fragment_svregistration_screen_one_0".equals(tag)) {
          return new FragmentSvregistrationScreenOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svregistration_screen_one is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_svregistration_screen_two */
      case LAYOUT_FRAGMENTSVREGISTRATIONSCREENTWO: {
        if ("layout/fragment_svregistration_screen_two_0".equals(tag)) {
          // fragment_svregistration_screen_two builds FragmentProfileDetailsBinding, while
          // screen_one above builds a class named after its layout. Only this case links the two.
          return new FragmentProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_svregistration_screen_two is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_tabs_episode */
      case LAYOUT_FRAGMENTTABSEPISODE: {
        if ("layout/fragment_tabs_episode_0".equals(tag)) {
          return new FragmentTabsEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabs_episode is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_transaction_failure */
      case LAYOUT_FRAGMENTTRANSACTIONFAILURE: {
        if ("layout/fragment_transaction_failure_0".equals(tag)) {
          return new FragmentTransactionFailureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_failure is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_transaction_successful */
      case LAYOUT_FRAGMENTTRANSACTIONSUCCESSFUL: {
        if ("layout/fragment_transaction_successful_0".equals(tag)) {
          return new FragmentTransactionSuccessfulBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_successful is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_verify_otp */
      case LAYOUT_FRAGMENTVERIFYOTP: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          // fragment_verify_otp yields OtpBinding. As with every case, the tag test comes before
          // construction, so a binding is never created for a view whose tag names another layout.
          return new OtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.fragment_view_all */
      case LAYOUT_FRAGMENTVIEWALL: {
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.item_ksm_viewing_restriction */
      case LAYOUT_ITEMKSMVIEWINGRESTRICTION: {
        if ("layout/item_ksm_viewing_restriction_0".equals(tag)) {
          // item_ksm_viewing_restriction maps to KsmRestrictionsBinding, separate from the dialog
          // layout of a similar name in group one, which uses
          // DialogFragmentKsmViewingRestrictionBinding.
          return new KsmRestrictionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ksm_viewing_restriction is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.item_search_grid */
      case LAYOUT_ITEMSEARCHGRID: {
        if ("layout/item_search_grid_0".equals(tag)) {
          return new ItemSearchGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_downloads */
      case LAYOUT_LAYOUTDOWNLOADS: {
        if ("layout/layout_downloads_0".equals(tag)) {
          return new LayoutDownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_downloads is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_downloads_series */
      case LAYOUT_LAYOUTDOWNLOADSSERIES: {
        if ("layout/layout_downloads_series_0".equals(tag)) {
          return new LayoutDownloadsSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_downloads_series is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_list_item_invoice_details */
      case LAYOUT_LAYOUTLISTITEMINVOICEDETAILS: {
        if ("layout/layout_list_item_invoice_details_0".equals(tag)) {
          return new LayoutListItemInvoiceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_invoice_details is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_list_item_offer */
      case LAYOUT_LAYOUTLISTITEMOFFER: {
        if ("layout/layout_list_item_offer_0".equals(tag)) {
          return new LayoutListItemOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_offer is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_listitem_payment */
      case LAYOUT_LAYOUTLISTITEMPAYMENT: {
        if ("layout/layout_listitem_payment_0".equals(tag)) {
          return new LayoutListitemPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_listitem_payment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.layout_razor_pay_upi */
      case LAYOUT_LAYOUTRAZORPAYUPI: {
        if ("layout/layout_razor_pay_upi_0".equals(tag)) {
          // layout_razor_pay_upi constructs UpiAppsBinding. The tag string keeps the resource's
          // underscores exactly as written.
          return new UpiAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_razor_pay_upi is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.list_item_downloads */
      case LAYOUT_LISTITEMDOWNLOADS: {
        if ("layout/list_item_downloads_0".equals(tag)) {
          return new ListItemDownloadsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.list_item_dummy */
      case LAYOUT_LISTITEMDUMMY: {
        if ("layout/list_item_dummy_0".equals(tag)) {
          return new ListItemDummyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dummy is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.movie_info_description */
      case LAYOUT_MOVIEINFODESCRIPTION: {
        if ("layout/movie_info_description_0".equals(tag)) {
          return new MovieInfoDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for movie_info_description is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.new_password_layout */
      case LAYOUT_NEWPASSWORDLAYOUT: {
        if ("layout/new_password_layout_0".equals(tag)) {
          // new_password_layout gives ChangePasswordBinding, distinct from
          // ChangePasswordFragmentBinding2, which group one builds for change_password_fragment.
          // The two layouts do not share a binding.
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_password_layout is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.player_skin_view */
      case LAYOUT_PLAYERSKINVIEW: {
        if ("layout/player_skin_view_0".equals(tag)) {
          return new PlayerSkinViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_skin_view is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.recent_search */
      case LAYOUT_RECENTSEARCH: {
        if ("layout/recent_search_0".equals(tag)) {
          return new RecentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.search_title */
      case LAYOUT_SEARCHTITLE: {
        if ("layout/search_title_0".equals(tag)) {
          return new SearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_title is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.show_detail_tabs */
      case LAYOUT_SHOWDETAILTABS: {
        if ("layout/show_detail_tabs_0".equals(tag)) {
          return new ShowDetailTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for show_detail_tabs is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.svsubscription_cancel_success_fragment */
      case LAYOUT_SVSUBSCRIPTIONCANCELSUCCESSFRAGMENT: {
        if ("layout/svsubscription_cancel_success_fragment_0".equals(tag)) {
          return new SvsubscriptionCancelSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for svsubscription_cancel_success_fragment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.svsubscription_setting_fragment */
      case LAYOUT_SVSUBSCRIPTIONSETTINGFRAGMENT: {
        if ("layout/svsubscription_setting_fragment_0".equals(tag)) {
          return new SvsubscriptionSettingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for svsubscription_setting_fragment is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.transaction_history */
      case LAYOUT_TRANSACTIONHISTORY: {
        if ("layout/transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.transaction_history_item */
      case LAYOUT_TRANSACTIONHISTORYITEM: {
        if ("layout/transaction_history_item_0".equals(tag)) {
          // Worked example: number 77 comes from R.layout.transaction_history_item. getDataBinder
          // computes (77 - 1) / 50 = 1, arrives here, and returns TransactionHistoryItemBinding
          // when the tag equals "layout/transaction_history_item_0".
          return new TransactionHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_asset_meta_layout */
      case LAYOUT_VIEWHOLDERASSETMETALAYOUT: {
        if ("layout/view_holder_asset_meta_layout_0".equals(tag)) {
          // view_holder_asset_meta_layout maps to AssetItemBinding, while
          // view_holder_playback_asset_meta_layout in group three keeps its own class. The two are
          // not interchangeable.
          return new AssetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_asset_meta_layout is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_button_tray_layout */
      case LAYOUT_VIEWHOLDERBUTTONTRAYLAYOUT: {
        if ("layout/view_holder_button_tray_layout_0".equals(tag)) {
          return new ViewHolderButtonTrayLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_button_tray_layout is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_cac_content */
      case LAYOUT_VIEWHOLDERCACCONTENT: {
        if ("layout/view_holder_cac_content_0".equals(tag)) {
          return new ViewHolderCacContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cac_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_cac_rail */
      case LAYOUT_VIEWHOLDERCACRAIL: {
        if ("layout/view_holder_cac_rail_0".equals(tag)) {
          return new ViewHolderCacRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cac_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_cac_show_content */
      case LAYOUT_VIEWHOLDERCACSHOWCONTENT: {
        if ("layout/view_holder_cac_show_content_0".equals(tag)) {
          return new ViewHolderCacShowContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cac_show_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_cac_show_rail */
      case LAYOUT_VIEWHOLDERCACSHOWRAIL: {
        if ("layout/view_holder_cac_show_rail_0".equals(tag)) {
          return new ViewHolderCacShowRailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cac_show_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_channel_grid_content_card */
      case LAYOUT_VIEWHOLDERCHANNELGRIDCONTENTCARD: {
        if ("layout/view_holder_channel_grid_content_card_0".equals(tag)) {
          return new ViewHolderChannelGridContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_grid_content_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_channel_grid_rail */
      case LAYOUT_VIEWHOLDERCHANNELGRIDRAIL: {
        if ("layout/view_holder_channel_grid_rail_0".equals(tag)) {
          return new ViewHolderChannelGridRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_grid_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_channel_spotlight_content */
      case LAYOUT_VIEWHOLDERCHANNELSPOTLIGHTCONTENT: {
        if ("layout/view_holder_channel_spotlight_content_0".equals(tag)) {
          return new ViewHolderChannelSpotlightContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_spotlight_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_channel_spotlite_rail */
      case LAYOUT_VIEWHOLDERCHANNELSPOTLITERAIL: {
        if ("layout/view_holder_channel_spotlite_rail_0".equals(tag)) {
          return new ViewHolderChannelSpotliteRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_spotlite_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_chips_button */
      case LAYOUT_VIEWHOLDERCHIPSBUTTON: {
        if ("layout/view_holder_chips_button_0".equals(tag)) {
          return new ViewHolderChipsButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_chips_button is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_chips_button_rail_layout */
      case LAYOUT_VIEWHOLDERCHIPSBUTTONRAILLAYOUT: {
        if ("layout/view_holder_chips_button_rail_layout_0".equals(tag)) {
          return new ViewHolderChipsButtonRailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_chips_button_rail_layout is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_content_card */
      case LAYOUT_VIEWHOLDERCONTENTCARD: {
        if ("layout/view_holder_content_card_0".equals(tag)) {
          return new ViewHolderContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_content_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_content_card_view_all */
      case LAYOUT_VIEWHOLDERCONTENTCARDVIEWALL: {
        if ("layout/view_holder_content_card_view_all_0".equals(tag)) {
          return new ViewHolderContentCardViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_content_card_view_all is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_content_rail */
      case LAYOUT_VIEWHOLDERCONTENTRAIL: {
        if ("layout/view_holder_content_rail_0".equals(tag)) {
          return new ViewHolderContentRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_content_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_discount_applied */
      case LAYOUT_VIEWHOLDERDISCOUNTAPPLIED: {
        if ("layout/view_holder_discount_applied_0".equals(tag)) {
          return new ViewHolderDiscountAppliedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_discount_applied is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_episode_item */
      case LAYOUT_VIEWHOLDEREPISODEITEM: {
        if ("layout/view_holder_episode_item_0".equals(tag)) {
          return new ViewHolderEpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_episode_item is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_episode_rail */
      case LAYOUT_VIEWHOLDEREPISODERAIL: {
        if ("layout/view_holder_episode_rail_0".equals(tag)) {
          return new ViewHolderEpisodeRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_episode_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_featured_content */
      case LAYOUT_VIEWHOLDERFEATUREDCONTENT: {
        if ("layout/view_holder_featured_content_0".equals(tag)) {
          return new ViewHolderFeaturedContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_featured_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_featured_rail */
      case LAYOUT_VIEWHOLDERFEATUREDRAIL: {
        if ("layout/view_holder_featured_rail_0".equals(tag)) {
          return new ViewHolderFeaturedRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_featured_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_flexi_layout_card */
      case LAYOUT_VIEWHOLDERFLEXILAYOUTCARD: {
        if ("layout/view_holder_flexi_layout_card_0".equals(tag)) {
          return new ViewHolderFlexiLayoutCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_flexi_layout_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_flexi_layout_rail */
      case LAYOUT_VIEWHOLDERFLEXILAYOUTRAIL: {
        if ("layout/view_holder_flexi_layout_rail_0".equals(tag)) {
          return new ViewHolderFlexiLayoutRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_flexi_layout_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_genre_content */
      case LAYOUT_VIEWHOLDERGENRECONTENT: {
        if ("layout/view_holder_genre_content_0".equals(tag)) {
          // Number 100 is the last case of this group. The following constant, 101, is handled by
          // createGroupThreeBinding.
          return new ViewHolderGenreContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_genre_content is invalid. Received: " + tag);
      }
    }
    // Returned for a number outside 51 to 100. getDataBinder never sends such a number here, so
    // this null can only come from a constant without a case.
    return null;
  }

  /**
   * Same contract for numbers 101 to 135. This group also holds the two special layouts:
   * view_pin_4digit, built from a view array, and viewholder_performance_ad, which accepts two
   * tags.
   */
  private ViewDataBinding createGroupThreeBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      /* LayoutId=R.layout.view_holder_genre_rail */
      case LAYOUT_VIEWHOLDERGENRERAIL: {
        // First case of the third group, reached because 101 gives (101 - 1) / 50 = 2 in
        // getDataBinder.
        if ("layout/view_holder_genre_rail_0".equals(tag)) {
          return new ViewHolderGenreRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_genre_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_grid_meta_rail */
      case LAYOUT_VIEWHOLDERGRIDMETARAIL: {
        if ("layout/view_holder_grid_meta_rail_0".equals(tag)) {
          return new ViewHolderGridMetaRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_grid_meta_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_hero_carousel_content */
      case LAYOUT_VIEWHOLDERHEROCAROUSELCONTENT: {
        if ("layout/view_holder_hero_carousel_content_0".equals(tag)) {
          return new ViewHolderHeroCarouselContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hero_carousel_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_hero_carousel_rail */
      case LAYOUT_VIEWHOLDERHEROCAROUSELRAIL: {
        if ("layout/view_holder_hero_carousel_rail_0".equals(tag)) {
          return new ViewHolderHeroCarouselRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hero_carousel_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_hybrid_rail */
      case LAYOUT_VIEWHOLDERHYBRIDRAIL: {
        if ("layout/view_holder_hybrid_rail_0".equals(tag)) {
          return new ViewHolderHybridRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_hybrid_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_ims_buttons_rail */
      case LAYOUT_VIEWHOLDERIMSBUTTONSRAIL: {
        if ("layout/view_holder_ims_buttons_rail_0".equals(tag)) {
          return new ViewHolderImsButtonsRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ims_buttons_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_content */
      case LAYOUT_VIEWHOLDERINTERACTIVECONTENT: {
        if ("layout/view_holder_interactive_content_0".equals(tag)) {
          return new ViewHolderInteractiveContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_indi_content */
      case LAYOUT_VIEWHOLDERINTERACTIVEINDICONTENT: {
        if ("layout/view_holder_interactive_indi_content_0".equals(tag)) {
          return new ViewHolderInteractiveIndiContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_indi_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_rail */
      case LAYOUT_VIEWHOLDERINTERACTIVERAIL: {
        if ("layout/view_holder_interactive_rail_0".equals(tag)) {
          return new ViewHolderInteractiveRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_show_rail */
      case LAYOUT_VIEWHOLDERINTERACTIVESHOWRAIL: {
        if ("layout/view_holder_interactive_show_rail_0".equals(tag)) {
          return new ViewHolderInteractiveShowRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_show_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_vertical_card */
      case LAYOUT_VIEWHOLDERINTERACTIVEVERTICALCARD: {
        if ("layout/view_holder_interactive_vertical_card_0".equals(tag)) {
          return new ViewHolderInteractiveVerticalCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_vertical_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_interactive_vertical_rail */
      case LAYOUT_VIEWHOLDERINTERACTIVEVERTICALRAIL: {
        if ("layout/view_holder_interactive_vertical_rail_0".equals(tag)) {
          return new ViewHolderInteractiveVerticalRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_interactive_vertical_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_movie_tabs */
      case LAYOUT_VIEWHOLDERMOVIETABS: {
        if ("layout/view_holder_movie_tabs_0".equals(tag)) {
          // ViewHolderMovieTabsBinding2 is the class constructed here, taken exactly as named. The
          // tag still has to equal this layout's own string.
          return new ViewHolderMovieTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_movie_tabs is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_original_content */
      case LAYOUT_VIEWHOLDERORIGINALCONTENT: {
        if ("layout/view_holder_original_content_0".equals(tag)) {
          return new ViewHolderOriginalContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_original_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_original_rail */
      case LAYOUT_VIEWHOLDERORIGINALRAIL: {
        if ("layout/view_holder_original_rail_0".equals(tag)) {
          return new ViewHolderOriginalRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_original_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_payment_listing_header */
      case LAYOUT_VIEWHOLDERPAYMENTLISTINGHEADER: {
        if ("layout/view_holder_payment_listing_header_0".equals(tag)) {
          return new ViewHolderPaymentListingHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_listing_header is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_payment_options */
      case LAYOUT_VIEWHOLDERPAYMENTOPTIONS: {
        if ("layout/view_holder_payment_options_0".equals(tag)) {
          return new ViewHolderPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_payment_options is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_playback_asset_meta_layout */
      case LAYOUT_VIEWHOLDERPLAYBACKASSETMETALAYOUT: {
        if ("layout/view_holder_playback_asset_meta_layout_0".equals(tag)) {
          return new ViewHolderPlaybackAssetMetaLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_playback_asset_meta_layout is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_price_details */
      case LAYOUT_VIEWHOLDERPRICEDETAILS: {
        if ("layout/view_holder_price_details_0".equals(tag)) {
          return new ViewHolderPriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_price_details is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_season_item */
      case LAYOUT_VIEWHOLDERSEASONITEM: {
        if ("layout/view_holder_season_item_0".equals(tag)) {
          return new ViewHolderSeasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_season_item is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_spotlight_mini_card */
      case LAYOUT_VIEWHOLDERSPOTLIGHTMINICARD: {
        if ("layout/view_holder_spotlight_mini_card_0".equals(tag)) {
          return new ViewHolderSpotlightMiniCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_spotlight_mini_card is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_spotlight_mini_rail */
      case LAYOUT_VIEWHOLDERSPOTLIGHTMINIRAIL: {
        if ("layout/view_holder_spotlight_mini_rail_0".equals(tag)) {
          return new ViewHolderSpotlightMiniRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_spotlight_mini_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_subscription_carousel */
      case LAYOUT_VIEWHOLDERSUBSCRIPTIONCAROUSEL: {
        if ("layout/view_holder_subscription_carousel_0".equals(tag)) {
          return new ViewHolderSubscriptionCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_subscription_carousel is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_text_holder */
      case LAYOUT_VIEWHOLDERTEXTHOLDER: {
        if ("layout/view_holder_text_holder_0".equals(tag)) {
          return new ViewHolderTextHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_text_holder is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_watch_next_content */
      case LAYOUT_VIEWHOLDERWATCHNEXTCONTENT: {
        if ("layout/view_holder_watch_next_content_0".equals(tag)) {
          return new ViewHolderWatchNextContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_watch_next_content is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_holder_watch_next_rail */
      case LAYOUT_VIEWHOLDERWATCHNEXTRAIL: {
        if ("layout/view_holder_watch_next_rail_0".equals(tag)) {
          return new ViewHolderWatchNextRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_watch_next_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.view_pin_4digit */
      case LAYOUT_VIEWPIN4DIGIT: {
        if ("layout/view_pin_4digit_0".equals(tag)) {
          // Wraps the single root in a one-element array, as LAYOUT_BUTTONTRAY does in group one.
          // The View[] overload of getDataBinder passes the caller's array to the same
          // constructor.
          return new ViewPin4digitBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pin_4digit is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_banner_rail */
      case LAYOUT_VIEWHOLDERBANNERRAIL: {
        if ("layout/viewholder_banner_rail_0".equals(tag)) {
          return new ViewholderBannerRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_banner_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_fan_performance */
      case LAYOUT_VIEWHOLDERFANPERFORMANCE: {
        if ("layout/viewholder_fan_performance_0".equals(tag)) {
          return new ViewholderFanPerformanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_fan_performance is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_live_rail */
      case LAYOUT_VIEWHOLDERLIVERAIL: {
        if ("layout/viewholder_live_rail_0".equals(tag)) {
          return new ViewholderLiveRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_live_rail is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_performance_ad */
      case LAYOUT_VIEWHOLDERPERFORMANCEAD: {
        // The plain layout tag is tested first. The order of the two tests has no effect on the
        // result, because a tag can equal at most one of the two strings.
        if ("layout/viewholder_performance_ad_0".equals(tag)) {
          return new ViewholderPerformanceAdBinding(component, view);
        }
        // A tag from the layout-w600dp variant builds a separate class. Both variants share
        // R.layout.viewholder_performance_ad and internal number 131, so only the tag tells them
        // apart.
        if ("layout-w600dp/viewholder_performance_ad_0".equals(tag)) {
          return new ViewholderPerformanceAdW600dpBinding(component, view);
        }
        // Thrown only when the tag matches neither variant. The message names the layout once even
        // though two tags are accepted.
        throw new IllegalArgumentException("The tag for viewholder_performance_ad is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_performance_mini */
      case LAYOUT_VIEWHOLDERPERFORMANCEMINI: {
        if ("layout/viewholder_performance_mini_0".equals(tag)) {
          return new ViewholderPerformanceMiniBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_performance_mini is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_show_spotight */
      case LAYOUT_VIEWHOLDERSHOWSPOTIGHT: {
        if ("layout/viewholder_show_spotight_0".equals(tag)) {
          return new ViewholderShowSpotightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_show_spotight is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_spotlight_feature */
      case LAYOUT_VIEWHOLDERSPOTLIGHTFEATURE: {
        if ("layout/viewholder_spotlight_feature_0".equals(tag)) {
          return new ViewholderSpotlightFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_spotlight_feature is invalid. Received: " + tag);
      }
      /* LayoutId=R.layout.viewholder_spotlight_feature_rail */
      case LAYOUT_VIEWHOLDERSPOTLIGHTFEATURERAIL: {
        if ("layout/viewholder_spotlight_feature_rail_0".equals(tag)) {
          // Number 135 is the final case overall. No group method covers anything higher, and the
          // constant list ends here as well.
          return new ViewholderSpotlightFeatureRailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_spotlight_feature_rail is invalid. Received: " + tag);
      }
    }
    // Returned for a number outside 101 to 135, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Entry point for a single inflated root view. An unregistered layoutId returns null without
   * reading the tag. A registered one must carry a tag, or a RuntimeException is thrown. The
   * internal number then picks one of the three factories, which validates the tag and constructs
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put into the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is 1 or more, so a positive result proves that layoutId was registered.
    // The 0 default for a missing key never collides with a real entry.
    if(internalId > 0) {
      // The tag is read only after the layout is known to this mapper, so views from other layouts
      // are never asked for one.
      Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a variant, so this fails with a plain
      // RuntimeException. The group methods, by contrast, throw IllegalArgumentException when a
      // tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method
      int groupIndex = (internalId - 1) / 50;
      // Integer division truncates: number 50 gives 49 / 50 = 0, 51 gives 1, and 135 gives 134 /
      // 50 = 2. Since the numbers stop at 135, no other index occurs, and the switch has no
      // default case.
      switch(groupIndex) {
        case 0: {
          // internalId and tag are passed on unchanged, so the factory repeats no lookup. Its null
          // or its exception reaches the caller directly.
          return createGroupOneBinding(component, view, internalId, tag);
        }
        case 1: {
          return createGroupTwoBinding(component, view, internalId, tag);
        }
        case 2: {
          return createGroupThreeBinding(component, view, internalId, tag);
        }
      }
    }
    // Returned for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It handles only button_tray and
   * view_pin_4digit. Any other registered layout passes the tag check and then returns null from
   * the switch, as does an unregistered id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The remaining views go to the constructor as given,
      // without tag checks here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly instead of using the group split, because only
      // two layouts need this path.
      switch(internalId) {
        case LAYOUT_BUTTONTRAY: {
          if ("layout/button_tray_0".equals(tag)) {
            // Receives the caller's array itself, since no copy is made here, and the binding is
            // constructed with every view in it.
            return new ButtonTrayBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for button_tray is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPIN4DIGIT: {
          if ("layout/view_pin_4digit_0".equals(tag)) {
            return new ViewPin4digitBinding(component, views);
          }
          // Same failure as the single-view path. A tag that belongs to another layout or variant
          // is rejected before any binding exists.
          throw new IllegalArgumentException("The tag for view_pin_4digit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. Both
   * "layout/viewholder_performance_ad_0" and "layout-w600dp/viewholder_performance_ad_0" return
   * R.layout.viewholder_performance_ad. A null or unrecognised tag returns 0, the same value the
   * forward table uses for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 at once instead of being looked
    // up as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and unboxing that null would throw
    // NullPointerException, so the ternary maps it to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Id 21 returns "model" and 0
   * returns "_all". An id outside 0 to 40 returns null, because SparseArray.get yields null for a
   * missing key. The value is returned without any further check.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the library's base adapters
   * mapper. The list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table of 41 binding-variable names, keyed by consecutive ids 0 to 40 and listed in
   * character order of name. Similar spellings are distinct entries: headerTitle and headertTitle
   * are ids 7 and 8, and uiModel and uiModle are 38 and 39. convertBrIdToString returns whichever
   * spelling its id maps to.
   */
  public static class InnerBrLookup {
    /**
     * 41 is the initial capacity of the SparseArray and equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 holds "_all". The ids rise by one per entry, so the largest id, 40, is one less than
      // the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "adViewModel");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeName");
      sKeys.put(5, "callback");
      sKeys.put(6, "fragment");
      sKeys.put(7, "headerTitle");
      sKeys.put(8, "headertTitle");
      sKeys.put(9, "height");
      sKeys.put(10, "isAssetPremium");
      sKeys.put(11, "isFromPlayerScreen");
      sKeys.put(12, "isLoggedIn");
      sKeys.put(13, "isTablet");
      sKeys.put(14, "isUserPremium");
      sKeys.put(15, "ksmRestriction");
      sKeys.put(16, "layoutOptions");
      sKeys.put(17, "meta");
      sKeys.put(18, "metadata");
      sKeys.put(19, "metadataone");
      sKeys.put(20, "metadatatwo");
      sKeys.put(21, "model");
      sKeys.put(22, "pinModel");
      sKeys.put(23, "position");
      sKeys.put(24, "profileName");
      sKeys.put(25, "promptMsg");
      sKeys.put(26, "registrationViewModel");
      sKeys.put(27, "restrictionDescription");
      sKeys.put(28, "sbuPosition");
      sKeys.put(29, "showLoading");
      sKeys.put(30, "showTitle");
      sKeys.put(31, "splashViewModel");
      sKeys.put(32, "stepProgressVisible");
      sKeys.put(33, "svAssetItem");
      sKeys.put(34, "synopsis");
      sKeys.put(35, "title");
      sKeys.put(36, "transactionItem");
      sKeys.put(37, "trayTitle");
      sKeys.put(38, "uiModel");
      sKeys.put(39, "uiModle");
      // The last id is 40, so any id of 41 or more reaches convertBrIdToString as a missing key.
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Maps each tag string to its resource id for getLayoutId. It holds 136 entries for 135 layouts
   * because viewholder_performance_ad is listed under both its layout and its layout-w600dp tag.
   * Each string here must equal the one tested in the group methods, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 136 is the initial capacity passed to HashMap, matching the number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Keys are the full tag strings, including the folder prefix, so a tag from another resource
      // folder needs its own entry. The w600dp entry further down is one example.
      sKeys.put("layout/activity_svhome_0", com.tv.v18.violc.R.layout.activity_svhome);
      sKeys.put("layout/activity_svrazorpay_view_all_apps_0", com.tv.v18.violc.R.layout.activity_svrazorpay_view_all_apps);
      sKeys.put("layout/activity_svscreenz_0", com.tv.v18.violc.R.layout.activity_svscreenz);
      sKeys.put("layout/activity_svsplash_screen_0", com.tv.v18.violc.R.layout.activity_svsplash_screen);
      sKeys.put("layout/apply_promo_code_fragment_0", com.tv.v18.violc.R.layout.apply_promo_code_fragment);
      sKeys.put("layout/bottomsheet_fragment_subscribe_info_0", com.tv.v18.violc.R.layout.bottomsheet_fragment_subscribe_info);
      sKeys.put("layout/button_ims_0", com.tv.v18.violc.R.layout.button_ims);
      sKeys.put("layout/button_tray_0", com.tv.v18.violc.R.layout.button_tray);
      sKeys.put("layout/carousel_card_0", com.tv.v18.violc.R.layout.carousel_card);
      sKeys.put("layout/change_password_fragment_0", com.tv.v18.violc.R.layout.change_password_fragment);
      sKeys.put("layout/dfp_masthead_tray_0", com.tv.v18.violc.R.layout.dfp_masthead_tray);
      sKeys.put("layout/dialog_confirm_ksm_pin_0", com.tv.v18.violc.R.layout.dialog_confirm_ksm_pin);
      sKeys.put("layout/dialog_frag_t_n_c_0", com.tv.v18.violc.R.layout.dialog_frag_t_n_c);
      sKeys.put("layout/dialog_fragment_ksm_blocker_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_blocker);
      sKeys.put("layout/dialog_fragment_ksm_create_pin_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_create_pin);
      sKeys.put("layout/dialog_fragment_ksm_info_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_info);
      sKeys.put("layout/dialog_fragment_ksm_pin_recovery_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_pin_recovery);
      sKeys.put("layout/dialog_fragment_ksm_pin_recovery_mobile_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_pin_recovery_mobile);
      sKeys.put("layout/dialog_fragment_ksm_viewing_restriction_0", com.tv.v18.violc.R.layout.dialog_fragment_ksm_viewing_restriction);
      sKeys.put("layout/dialog_fragmnet_login_reminder_0", com.tv.v18.violc.R.layout.dialog_fragmnet_login_reminder);
      sKeys.put("layout/fragment_accounts_0", com.tv.v18.violc.R.layout.fragment_accounts);
      sKeys.put("layout/fragment_apple_signin_0", com.tv.v18.violc.R.layout.fragment_apple_signin);
      sKeys.put("layout/fragment_browse_0", com.tv.v18.violc.R.layout.fragment_browse);
      sKeys.put("layout/fragment_browse_tab_0", com.tv.v18.violc.R.layout.fragment_browse_tab);
      sKeys.put("layout/fragment_channel_info_0", com.tv.v18.violc.R.layout.fragment_channel_info);
      sKeys.put("layout/fragment_check_email_0", com.tv.v18.violc.R.layout.fragment_check_email);
      sKeys.put("layout/fragment_error_page_0", com.tv.v18.violc.R.layout.fragment_error_page);
      sKeys.put("layout/fragment_forgot_password_0", com.tv.v18.violc.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_new_0", com.tv.v18.violc.R.layout.fragment_forgot_password_new);
      sKeys.put("layout/fragment_kids_upsell_0", com.tv.v18.violc.R.layout.fragment_kids_upsell);
      sKeys.put("layout/fragment_login_0", com.tv.v18.violc.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_voot_0", com.tv.v18.violc.R.layout.fragment_my_voot);
      sKeys.put("layout/fragment_on_boarding_0", com.tv.v18.violc.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_payment_0", com.tv.v18.violc.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_card_0", com.tv.v18.violc.R.layout.fragment_payment_card);
      sKeys.put("layout/fragment_payment_options_0", com.tv.v18.violc.R.layout.fragment_payment_options);
      sKeys.put("layout/fragment_quality_list_dialog_item_0", com.tv.v18.violc.R.layout.fragment_quality_list_dialog_item);
      sKeys.put("layout/fragment_reset_password_0", com.tv.v18.violc.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", com.tv.v18.violc.R.layout.fragment_search);
      sKeys.put("layout/fragment_show_info_0", com.tv.v18.violc.R.layout.fragment_show_info);
      sKeys.put("layout/fragment_sign_up_cum_login_0", com.tv.v18.violc.R.layout.fragment_sign_up_cum_login);
      sKeys.put("layout/fragment_sign_up_cum_login_password_0", com.tv.v18.violc.R.layout.fragment_sign_up_cum_login_password);
      sKeys.put("layout/fragment_subscription_gateway_scrollable_0", com.tv.v18.violc.R.layout.fragment_subscription_gateway_scrollable);
      sKeys.put("layout/fragment_subscription_initiation_0", com.tv.v18.violc.R.layout.fragment_subscription_initiation);
      sKeys.put("layout/fragment_sv_player_0", com.tv.v18.violc.R.layout.fragment_sv_player);
      sKeys.put("layout/fragment_svapp_settings_0", com.tv.v18.violc.R.layout.fragment_svapp_settings);
      sKeys.put("layout/fragment_svedit_profile_0", com.tv.v18.violc.R.layout.fragment_svedit_profile);
      sKeys.put("layout/fragment_svhelp_and_legal_0", com.tv.v18.violc.R.layout.fragment_svhelp_and_legal);
      sKeys.put("layout/fragment_svmovies_info_0", com.tv.v18.violc.R.layout.fragment_svmovies_info);
      // fragment_svplayer_details is the last layout of the first factory group. This table does
      // not record groups, so its entries can be listed in any order.
      sKeys.put("layout/fragment_svplayer_details_0", com.tv.v18.violc.R.layout.fragment_svplayer_details);
      sKeys.put("layout/fragment_svregistration_screen_one_0", com.tv.v18.violc.R.layout.fragment_svregistration_screen_one);
      sKeys.put("layout/fragment_svregistration_screen_two_0", com.tv.v18.violc.R.layout.fragment_svregistration_screen_two);
      sKeys.put("layout/fragment_tabs_episode_0", com.tv.v18.violc.R.layout.fragment_tabs_episode);
      sKeys.put("layout/fragment_transaction_failure_0", com.tv.v18.violc.R.layout.fragment_transaction_failure);
      sKeys.put("layout/fragment_transaction_successful_0", com.tv.v18.violc.R.layout.fragment_transaction_successful);
      sKeys.put("layout/fragment_verify_otp_0", com.tv.v18.violc.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_view_all_0", com.tv.v18.violc.R.layout.fragment_view_all);
      sKeys.put("layout/item_ksm_viewing_restriction_0", com.tv.v18.violc.R.layout.item_ksm_viewing_restriction);
      sKeys.put("layout/item_search_grid_0", com.tv.v18.violc.R.layout.item_search_grid);
      sKeys.put("layout/layout_downloads_0", com.tv.v18.violc.R.layout.layout_downloads);
      sKeys.put("layout/layout_downloads_series_0", com.tv.v18.violc.R.layout.layout_downloads_series);
      sKeys.put("layout/layout_list_item_invoice_details_0", com.tv.v18.violc.R.layout.layout_list_item_invoice_details);
      sKeys.put("layout/layout_list_item_offer_0", com.tv.v18.violc.R.layout.layout_list_item_offer);
      sKeys.put("layout/layout_listitem_payment_0", com.tv.v18.violc.R.layout.layout_listitem_payment);
      sKeys.put("layout/layout_razor_pay_upi_0", com.tv.v18.violc.R.layout.layout_razor_pay_upi);
      sKeys.put("layout/list_item_downloads_0", com.tv.v18.violc.R.layout.list_item_downloads);
      sKeys.put("layout/list_item_dummy_0", com.tv.v18.violc.R.layout.list_item_dummy);
      sKeys.put("layout/movie_info_description_0", com.tv.v18.violc.R.layout.movie_info_description);
      sKeys.put("layout/new_password_layout_0", com.tv.v18.violc.R.layout.new_password_layout);
      sKeys.put("layout/player_skin_view_0", com.tv.v18.violc.R.layout.player_skin_view);
      sKeys.put("layout/recent_search_0", com.tv.v18.violc.R.layout.recent_search);
      sKeys.put("layout/search_title_0", com.tv.v18.violc.R.layout.search_title);
      sKeys.put("layout/show_detail_tabs_0", com.tv.v18.violc.R.layout.show_detail_tabs);
      sKeys.put("layout/svsubscription_cancel_success_fragment_0", com.tv.v18.violc.R.layout.svsubscription_cancel_success_fragment);
      sKeys.put("layout/svsubscription_setting_fragment_0", com.tv.v18.violc.R.layout.svsubscription_setting_fragment);
      sKeys.put("layout/transaction_history_0", com.tv.v18.violc.R.layout.transaction_history);
      sKeys.put("layout/transaction_history_item_0", com.tv.v18.violc.R.layout.transaction_history_item);
      sKeys.put("layout/view_holder_asset_meta_layout_0", com.tv.v18.violc.R.layout.view_holder_asset_meta_layout);
      sKeys.put("layout/view_holder_button_tray_layout_0", com.tv.v18.violc.R.layout.view_holder_button_tray_layout);
      sKeys.put("layout/view_holder_cac_content_0", com.tv.v18.violc.R.layout.view_holder_cac_content);
      sKeys.put("layout/view_holder_cac_rail_0", com.tv.v18.violc.R.layout.view_holder_cac_rail);
      sKeys.put("layout/view_holder_cac_show_content_0", com.tv.v18.violc.R.layout.view_holder_cac_show_content);
      sKeys.put("layout/view_holder_cac_show_rail_0", com.tv.v18.violc.R.layout.view_holder_cac_show_rail);
      sKeys.put("layout/view_holder_channel_grid_content_card_0", com.tv.v18.violc.R.layout.view_holder_channel_grid_content_card);
      sKeys.put("layout/view_holder_channel_grid_rail_0", com.tv.v18.violc.R.layout.view_holder_channel_grid_rail);
      sKeys.put("layout/view_holder_channel_spotlight_content_0", com.tv.v18.violc.R.layout.view_holder_channel_spotlight_content);
      sKeys.put("layout/view_holder_channel_spotlite_rail_0", com.tv.v18.violc.R.layout.view_holder_channel_spotlite_rail);
      sKeys.put("layout/view_holder_chips_button_0", com.tv.v18.violc.R.layout.view_holder_chips_button);
      sKeys.put("layout/view_holder_chips_button_rail_layout_0", com.tv.v18.violc.R.layout.view_holder_chips_button_rail_layout);
      sKeys.put("layout/view_holder_content_card_0", com.tv.v18.violc.R.layout.view_holder_content_card);
      sKeys.put("layout/view_holder_content_card_view_all_0", com.tv.v18.violc.R.layout.view_holder_content_card_view_all);
      sKeys.put("layout/view_holder_content_rail_0", com.tv.v18.violc.R.layout.view_holder_content_rail);
      sKeys.put("layout/view_holder_discount_applied_0", com.tv.v18.violc.R.layout.view_holder_discount_applied);
      sKeys.put("layout/view_holder_episode_item_0", com.tv.v18.violc.R.layout.view_holder_episode_item);
      sKeys.put("layout/view_holder_episode_rail_0", com.tv.v18.violc.R.layout.view_holder_episode_rail);
      sKeys.put("layout/view_holder_featured_content_0", com.tv.v18.violc.R.layout.view_holder_featured_content);
      sKeys.put("layout/view_holder_featured_rail_0", com.tv.v18.violc.R.layout.view_holder_featured_rail);
      sKeys.put("layout/view_holder_flexi_layout_card_0", com.tv.v18.violc.R.layout.view_holder_flexi_layout_card);
      sKeys.put("layout/view_holder_flexi_layout_rail_0", com.tv.v18.violc.R.layout.view_holder_flexi_layout_rail);
      sKeys.put("layout/view_holder_genre_content_0", com.tv.v18.violc.R.layout.view_holder_genre_content);
      sKeys.put("layout/view_holder_genre_rail_0", com.tv.v18.violc.R.layout.view_holder_genre_rail);
      sKeys.put("layout/view_holder_grid_meta_rail_0", com.tv.v18.violc.R.layout.view_holder_grid_meta_rail);
      sKeys.put("layout/view_holder_hero_carousel_content_0", com.tv.v18.violc.R.layout.view_holder_hero_carousel_content);
      sKeys.put("layout/view_holder_hero_carousel_rail_0", com.tv.v18.violc.R.layout.view_holder_hero_carousel_rail);
      sKeys.put("layout/view_holder_hybrid_rail_0", com.tv.v18.violc.R.layout.view_holder_hybrid_rail);
      sKeys.put("layout/view_holder_ims_buttons_rail_0", com.tv.v18.violc.R.layout.view_holder_ims_buttons_rail);
      sKeys.put("layout/view_holder_interactive_content_0", com.tv.v18.violc.R.layout.view_holder_interactive_content);
      sKeys.put("layout/view_holder_interactive_indi_content_0", com.tv.v18.violc.R.layout.view_holder_interactive_indi_content);
      sKeys.put("layout/view_holder_interactive_rail_0", com.tv.v18.violc.R.layout.view_holder_interactive_rail);
      sKeys.put("layout/view_holder_interactive_show_rail_0", com.tv.v18.violc.R.layout.view_holder_interactive_show_rail);
      sKeys.put("layout/view_holder_interactive_vertical_card_0", com.tv.v18.violc.R.layout.view_holder_interactive_vertical_card);
      sKeys.put("layout/view_holder_interactive_vertical_rail_0", com.tv.v18.violc.R.layout.view_holder_interactive_vertical_rail);
      sKeys.put("layout/view_holder_movie_tabs_0", com.tv.v18.violc.R.layout.view_holder_movie_tabs);
      sKeys.put("layout/view_holder_original_content_0", com.tv.v18.violc.R.layout.view_holder_original_content);
      sKeys.put("layout/view_holder_original_rail_0", com.tv.v18.violc.R.layout.view_holder_original_rail);
      sKeys.put("layout/view_holder_payment_listing_header_0", com.tv.v18.violc.R.layout.view_holder_payment_listing_header);
      sKeys.put("layout/view_holder_payment_options_0", com.tv.v18.violc.R.layout.view_holder_payment_options);
      sKeys.put("layout/view_holder_playback_asset_meta_layout_0", com.tv.v18.violc.R.layout.view_holder_playback_asset_meta_layout);
      sKeys.put("layout/view_holder_price_details_0", com.tv.v18.violc.R.layout.view_holder_price_details);
      sKeys.put("layout/view_holder_season_item_0", com.tv.v18.violc.R.layout.view_holder_season_item);
      sKeys.put("layout/view_holder_spotlight_mini_card_0", com.tv.v18.violc.R.layout.view_holder_spotlight_mini_card);
      sKeys.put("layout/view_holder_spotlight_mini_rail_0", com.tv.v18.violc.R.layout.view_holder_spotlight_mini_rail);
      sKeys.put("layout/view_holder_subscription_carousel_0", com.tv.v18.violc.R.layout.view_holder_subscription_carousel);
      sKeys.put("layout/view_holder_text_holder_0", com.tv.v18.violc.R.layout.view_holder_text_holder);
      sKeys.put("layout/view_holder_watch_next_content_0", com.tv.v18.violc.R.layout.view_holder_watch_next_content);
      sKeys.put("layout/view_holder_watch_next_rail_0", com.tv.v18.violc.R.layout.view_holder_watch_next_rail);
      sKeys.put("layout/view_pin_4digit_0", com.tv.v18.violc.R.layout.view_pin_4digit);
      sKeys.put("layout/viewholder_banner_rail_0", com.tv.v18.violc.R.layout.viewholder_banner_rail);
      sKeys.put("layout/viewholder_fan_performance_0", com.tv.v18.violc.R.layout.viewholder_fan_performance);
      sKeys.put("layout/viewholder_live_rail_0", com.tv.v18.violc.R.layout.viewholder_live_rail);
      sKeys.put("layout/viewholder_performance_ad_0", com.tv.v18.violc.R.layout.viewholder_performance_ad);
      // Second key for the same resource id. The two tags map to one value here, while
      // createGroupThreeBinding still builds a different class for each.
      sKeys.put("layout-w600dp/viewholder_performance_ad_0", com.tv.v18.violc.R.layout.viewholder_performance_ad);
      sKeys.put("layout/viewholder_performance_mini_0", com.tv.v18.violc.R.layout.viewholder_performance_mini);
      sKeys.put("layout/viewholder_show_spotight_0", com.tv.v18.violc.R.layout.viewholder_show_spotight);
      sKeys.put("layout/viewholder_spotlight_feature_0", com.tv.v18.violc.R.layout.viewholder_spotlight_feature);
      // Last of 136 puts. Adding a layout elsewhere without a key here leaves getLayoutId
      // returning 0 for its tag.
      sKeys.put("layout/viewholder_spotlight_feature_rail_0", com.tv.v18.violc.R.layout.viewholder_spotlight_feature_rail);
    }
  }
}
