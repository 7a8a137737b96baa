/*
 * Maps Android layout resource ids and view tags to the binding classes for those layouts, so the
 * data binding library can build the right binding object for an inflated view. A layout resource
 * id is first turned into a dense internal number from 1 to 115 through a static sparse table, and
 * that number then picks one of three switch methods in blocks of 50. Inside each switch case the
 * view's tag string is compared with the tag expected for that layout; only a match constructs the
 * binding, and any other tag throws. Two more static tables turn tag strings back into layout ids
 * and binding variable ids into their names, and a single base-adapters mapper is reported as a
 * dependency. Within this file all tables are filled once in static initializers and only read
 * afterwards.
 */
package jp.ralvivo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.ralvivo.app.databinding.ActivityDetailBindingImpl;
import jp.ralvivo.app.databinding.ActivityMainBindingImpl;
import jp.ralvivo.app.databinding.ActivityMediaViewerBindingImpl;
import jp.ralvivo.app.databinding.ActivityMoviePlayerBindingImpl;
import jp.ralvivo.app.databinding.ActivityNotificationBindingImpl;
import jp.ralvivo.app.databinding.ActivityProductDetailBindingImpl;
import jp.ralvivo.app.databinding.ActivityProductWishListBindingImpl;
import jp.ralvivo.app.databinding.ActivityProductionReviewInputBindingImpl;
import jp.ralvivo.app.databinding.ActivityRelationProductsBindingImpl;
import jp.ralvivo.app.databinding.ActivityStoreInventoryBindingImpl;
import jp.ralvivo.app.databinding.ActivityStoryDetaillBindingImpl;
import jp.ralvivo.app.databinding.ActivityTutorialBindingImpl;
import jp.ralvivo.app.databinding.ActivityWebBindingImpl;
import jp.ralvivo.app.databinding.CellAccountEventBindingImpl;
import jp.ralvivo.app.databinding.CellAccountMenuBindingImpl;
import jp.ralvivo.app.databinding.CellAccountSettingBindingImpl;
import jp.ralvivo.app.databinding.CellCatalogDetailBindingImpl;
import jp.ralvivo.app.databinding.CellCatalogDetailThumbBindingImpl;
import jp.ralvivo.app.databinding.CellChatMyBindingImpl;
import jp.ralvivo.app.databinding.CellChatMyPhotoBindingImpl;
import jp.ralvivo.app.databinding.CellChatYouBindingImpl;
import jp.ralvivo.app.databinding.CellColorSizeBindingImpl;
import jp.ralvivo.app.databinding.CellFilterBindingImpl;
import jp.ralvivo.app.databinding.CellLoadingProductBindingImpl;
import jp.ralvivo.app.databinding.CellNoticeHeaderBindingImpl;
import jp.ralvivo.app.databinding.CellOfficialSnsBindingImpl;
import jp.ralvivo.app.databinding.CellOrderListDataBindingImpl;
import jp.ralvivo.app.databinding.CellOrderListHeaderBindingImpl;
import jp.ralvivo.app.databinding.CellProductBasketItemBindingImpl;
import jp.ralvivo.app.databinding.CellProductBindingImpl;
import jp.ralvivo.app.databinding.CellProductCategoryHeaderBindingImpl;
import jp.ralvivo.app.databinding.CellProductDetailFeatureBindingImpl;
import jp.ralvivo.app.databinding.CellProductReviewBindingImpl;
import jp.ralvivo.app.databinding.CellProductSearchBindingImpl;
import jp.ralvivo.app.databinding.CellProductSearchHistoryBindingImpl;
import jp.ralvivo.app.databinding.CellProductWishBindingImpl;
import jp.ralvivo.app.databinding.CellReviewImageBindingImpl;
import jp.ralvivo.app.databinding.CellSettingWallpaperBindingImpl;
import jp.ralvivo.app.databinding.CellSimpleSelectBottomSheetBindingImpl;
import jp.ralvivo.app.databinding.CellSizeBindingImpl;
import jp.ralvivo.app.databinding.CellSortBindingImpl;
import jp.ralvivo.app.databinding.CellStoreInfoBindingImpl;
import jp.ralvivo.app.databinding.CellStoreInventoryLoadingBindingImpl;
import jp.ralvivo.app.databinding.CellStoreInventoryProductBindingImpl;
import jp.ralvivo.app.databinding.CellStoreListBindingImpl;
import jp.ralvivo.app.databinding.CellStoreMapInfoWindowBindingImpl;
import jp.ralvivo.app.databinding.CellStorePrefectureBindingImpl;
import jp.ralvivo.app.databinding.CellStoreProductBindingImpl;
import jp.ralvivo.app.databinding.CellStoryBaseMovieBindingImpl;
import jp.ralvivo.app.databinding.CellStoryBindingImpl;
import jp.ralvivo.app.databinding.CellStoryBookmarkBindingImpl;
import jp.ralvivo.app.databinding.CellStoryNoticeBindingImpl;
import jp.ralvivo.app.databinding.CellStoryYoutubeBindingImpl;
import jp.ralvivo.app.databinding.DialogCatalogProgressBindingImpl;
import jp.ralvivo.app.databinding.FragmentAccountBindingImpl;
import jp.ralvivo.app.databinding.FragmentAccountDetailBindingImpl;
import jp.ralvivo.app.databinding.FragmentAccountListBindingImpl;
import jp.ralvivo.app.databinding.FragmentAccountSwipeListBindingImpl;
import jp.ralvivo.app.databinding.FragmentBarcodeBindingImpl;
import jp.ralvivo.app.databinding.FragmentBarcodeBindingLandImpl;
import jp.ralvivo.app.databinding.FragmentBottomGuestBindingImpl;
import jp.ralvivo.app.databinding.FragmentBottomMemberBindingImpl;
import jp.ralvivo.app.databinding.FragmentCardBottomGuestBindingImpl;
import jp.ralvivo.app.databinding.FragmentCardBottomMemberBindingImpl;
import jp.ralvivo.app.databinding.FragmentCatalogBindingImpl;
import jp.ralvivo.app.databinding.FragmentCatalogDetailBindingImpl;
import jp.ralvivo.app.databinding.FragmentCatalogDetailThumbBindingImpl;
import jp.ralvivo.app.databinding.FragmentCatalogDetailThumbBindingLandImpl;
import jp.ralvivo.app.databinding.FragmentChatBindingImpl;
import jp.ralvivo.app.databinding.FragmentChatMainBindingImpl;
import jp.ralvivo.app.databinding.FragmentChatPreformBindingImpl;
import jp.ralvivo.app.databinding.FragmentChatTopBindingImpl;
import jp.ralvivo.app.databinding.FragmentDialogLoginBindingImpl;
import jp.ralvivo.app.databinding.FragmentInformationDetailBindingImpl;
import jp.ralvivo.app.databinding.FragmentInformationListBindingImpl;
import jp.ralvivo.app.databinding.FragmentLayoutListBindingImpl;
import jp.ralvivo.app.databinding.FragmentOrderBindingImpl;
import jp.ralvivo.app.databinding.FragmentPasswordReminderBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductBasketsBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductCategoryBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductDetailBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductDetailReviewBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductListBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductReviewInputBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductSearchBindingImpl;
import jp.ralvivo.app.databinding.FragmentProductWishListBindingImpl;
import jp.ralvivo.app.databinding.FragmentSignInBindingImpl;
import jp.ralvivo.app.databinding.FragmentSignUpBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreDetaillBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreInventoryDealerListBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreInventoryOfficialListBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreListBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreMapBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoreTabBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoryBookMarkListBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoryDetailBindingImpl;
import jp.ralvivo.app.databinding.FragmentStoryTabBindingImpl;
import jp.ralvivo.app.databinding.FragmentSupportBindingImpl;
import jp.ralvivo.app.databinding.FragmentTutorialBindingImpl;
import jp.ralvivo.app.databinding.FragmentVersionBindingImpl;
import jp.ralvivo.app.databinding.FragmentWallpaperBindingImpl;
import jp.ralvivo.app.databinding.LayoutAccountToolbarBindingImpl;
import jp.ralvivo.app.databinding.LayoutBookMarkButtonBindingImpl;
import jp.ralvivo.app.databinding.LayoutBottomSheetBindingImpl;
import jp.ralvivo.app.databinding.LayoutBottomSheetFilterBindingImpl;
import jp.ralvivo.app.databinding.LayoutBottomSheetSortBindingImpl;
import jp.ralvivo.app.databinding.LayoutBottomStateCodeBindingImpl;
import jp.ralvivo.app.databinding.LayoutCatalogItemBindingImpl;
import jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBindingImpl;
import jp.ralvivo.app.databinding.LayoutPageControlBindingImpl;
import jp.ralvivo.app.databinding.LayoutProductAppbarBindingImpl;
import jp.ralvivo.app.databinding.LayoutProductDetailListBindingImpl;
import jp.ralvivo.app.databinding.LayoutProductToolbarBindingImpl;
import jp.ralvivo.app.databinding.LayoutSortFilterHeaderBindingImpl;
import jp.ralvivo.app.databinding.StoryTabItemBindingImpl;
import jp.ralvivo.app.databinding.SwitchButtonViewBindingImpl;

/**
 * Stateless subclass of the library's DataBinderMapper: it declares no instance fields and reads
 * only the static tables below, so separate instances give the same answers. getDataBinder is the
 * entry that builds bindings, while getLayoutId, convertBrIdToString and collectDependencies
 * answer lookups through the nested tables and the list of further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 115 without gaps, one per layout and sorted by layout name;
   * they are switch keys only and have no relation to the R.layout values. Counting starts at 1
   * because a miss in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, and getDataBinder treats 0 as an
   * unknown layout. Number 1 lands in block (1-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMEDIAVIEWER = 3;

  private static final int LAYOUT_ACTIVITYMOVIEPLAYER = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTWISHLIST = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTIONREVIEWINPUT = 8;

  private static final int LAYOUT_ACTIVITYRELATIONPRODUCTS = 9;

  private static final int LAYOUT_ACTIVITYSTOREINVENTORY = 10;

  private static final int LAYOUT_ACTIVITYSTORYDETAILL = 11;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_CELLACCOUNTEVENT = 14;

  private static final int LAYOUT_CELLACCOUNTMENU = 15;

  private static final int LAYOUT_CELLACCOUNTSETTING = 16;

  private static final int LAYOUT_CELLCATALOGDETAIL = 17;

  private static final int LAYOUT_CELLCATALOGDETAILTHUMB = 18;

  private static final int LAYOUT_CELLCHATMY = 19;

  private static final int LAYOUT_CELLCHATMYPHOTO = 20;

  private static final int LAYOUT_CELLCHATYOU = 21;

  private static final int LAYOUT_CELLCOLORSIZE = 22;

  private static final int LAYOUT_CELLFILTER = 23;

  private static final int LAYOUT_CELLLOADINGPRODUCT = 24;

  private static final int LAYOUT_CELLNOTICEHEADER = 25;

  private static final int LAYOUT_CELLOFFICIALSNS = 26;

  private static final int LAYOUT_CELLORDERLISTDATA = 27;

  private static final int LAYOUT_CELLORDERLISTHEADER = 28;

  /**
   * Number 29 as a worked path: R.layout.cell_product maps to 29 in the lookup table, (29-1)/50 =
   * 0 picks internalGetViewDataBinding0, and its case 29 builds CellProductBindingImpl when the
   * view's tag is "layout/cell_product_0".
   */
  private static final int LAYOUT_CELLPRODUCT = 29;

  private static final int LAYOUT_CELLPRODUCTBASKETITEM = 30;

  private static final int LAYOUT_CELLPRODUCTCATEGORYHEADER = 31;

  private static final int LAYOUT_CELLPRODUCTDETAILFEATURE = 32;

  private static final int LAYOUT_CELLPRODUCTREVIEW = 33;

  private static final int LAYOUT_CELLPRODUCTSEARCH = 34;

  private static final int LAYOUT_CELLPRODUCTSEARCHHISTORY = 35;

  private static final int LAYOUT_CELLPRODUCTWISH = 36;

  private static final int LAYOUT_CELLREVIEWIMAGE = 37;

  private static final int LAYOUT_CELLSETTINGWALLPAPER = 38;

  private static final int LAYOUT_CELLSIMPLESELECTBOTTOMSHEET = 39;

  private static final int LAYOUT_CELLSIZE = 40;

  private static final int LAYOUT_CELLSORT = 41;

  private static final int LAYOUT_CELLSTOREINFO = 42;

  private static final int LAYOUT_CELLSTOREINVENTORYLOADING = 43;

  private static final int LAYOUT_CELLSTOREINVENTORYPRODUCT = 44;

  private static final int LAYOUT_CELLSTORELIST = 45;

  private static final int LAYOUT_CELLSTOREMAPINFOWINDOW = 46;

  private static final int LAYOUT_CELLSTOREPREFECTURE = 47;

  private static final int LAYOUT_CELLSTOREPRODUCT = 48;

  private static final int LAYOUT_CELLSTORY = 49;

  /**
   * Number 50 is the last of the first block, because (50-1)/50 = 0. Without the minus one, 50/50
   * would give 1 and send this layout to internalGetViewDataBinding1, which has no case for it and
   * would return null.
   */
  private static final int LAYOUT_CELLSTORYBASEMOVIE = 50;

  /**
   * Number 51 opens the second block, (51-1)/50 = 1, so its case sits in
   * internalGetViewDataBinding1. A number that moves across a multiple of 50 needs its case moved
   * to the method that matches its new block.
   */
  private static final int LAYOUT_CELLSTORYBOOKMARK = 51;

  private static final int LAYOUT_CELLSTORYNOTICE = 52;

  private static final int LAYOUT_CELLSTORYYOUTUBE = 53;

  private static final int LAYOUT_DIALOGCATALOGPROGRESS = 54;

  private static final int LAYOUT_FRAGMENTACCOUNT = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTSWIPELIST = 58;

  /**
   * Number 59 is one of the two layouts with a landscape variant; both variants share this single
   * number and one R.layout id, and the case in internalGetViewDataBinding1 picks the binding
   * class by tag.
   */
  private static final int LAYOUT_FRAGMENTBARCODE = 59;

  private static final int LAYOUT_FRAGMENTBOTTOMGUEST = 60;

  private static final int LAYOUT_FRAGMENTBOTTOMMEMBER = 61;

  private static final int LAYOUT_FRAGMENTCARDBOTTOMGUEST = 62;

  private static final int LAYOUT_FRAGMENTCARDBOTTOMMEMBER = 63;

  private static final int LAYOUT_FRAGMENTCATALOG = 64;

  private static final int LAYOUT_FRAGMENTCATALOGDETAIL = 65;

  /**
   * Number 66 is the other layout with a landscape variant. It is handled like number 59, but its
   * case tests the landscape tag first; (66-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCATALOGDETAILTHUMB = 66;

  private static final int LAYOUT_FRAGMENTCHAT = 67;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 68;

  private static final int LAYOUT_FRAGMENTCHATPREFORM = 69;

  private static final int LAYOUT_FRAGMENTCHATTOP = 70;

  private static final int LAYOUT_FRAGMENTDIALOGLOGIN = 71;

  private static final int LAYOUT_FRAGMENTINFORMATIONDETAIL = 72;

  private static final int LAYOUT_FRAGMENTINFORMATIONLIST = 73;

  private static final int LAYOUT_FRAGMENTLAYOUTLIST = 74;

  private static final int LAYOUT_FRAGMENTORDER = 75;

  private static final int LAYOUT_FRAGMENTPASSWORDREMINDER = 76;

  private static final int LAYOUT_FRAGMENTPRODUCT = 77;

  private static final int LAYOUT_FRAGMENTPRODUCTBASKETS = 78;

  private static final int LAYOUT_FRAGMENTPRODUCTCATEGORY = 79;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 80;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILREVIEW = 81;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 82;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWINPUT = 83;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 84;

  private static final int LAYOUT_FRAGMENTPRODUCTWISHLIST = 85;

  private static final int LAYOUT_FRAGMENTSIGNIN = 86;

  private static final int LAYOUT_FRAGMENTSIGNUP = 87;

  private static final int LAYOUT_FRAGMENTSTOREDETAILL = 88;

  private static final int LAYOUT_FRAGMENTSTOREINVENTORYDEALERLIST = 89;

  private static final int LAYOUT_FRAGMENTSTOREINVENTORYOFFICIALLIST = 90;

  private static final int LAYOUT_FRAGMENTSTORELIST = 91;

  private static final int LAYOUT_FRAGMENTSTOREMAP = 92;

  private static final int LAYOUT_FRAGMENTSTORETAB = 93;

  private static final int LAYOUT_FRAGMENTSTORYBOOKMARKLIST = 94;

  private static final int LAYOUT_FRAGMENTSTORYDETAIL = 95;

  private static final int LAYOUT_FRAGMENTSTORYTAB = 96;

  private static final int LAYOUT_FRAGMENTSUPPORT = 97;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 98;

  private static final int LAYOUT_FRAGMENTVERSION = 99;

  /**
   * Number 100 closes the second block: (100-1)/50 = 1, whereas 101 gives 2.
   */
  private static final int LAYOUT_FRAGMENTWALLPAPER = 100;

  /**
   * Number 101 opens the third block, (101-1)/50 = 2, which internalGetViewDataBinding2 handles
   * together with every number up to 115.
   */
  private static final int LAYOUT_LAYOUTACCOUNTTOOLBAR = 101;

  private static final int LAYOUT_LAYOUTBOOKMARKBUTTON = 102;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 103;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFILTER = 104;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSORT = 105;

  private static final int LAYOUT_LAYOUTBOTTOMSTATECODE = 106;

  private static final int LAYOUT_LAYOUTCATALOGITEM = 107;

  private static final int LAYOUT_LAYOUTINSTALLFLOWTOOLBAR = 108;

  private static final int LAYOUT_LAYOUTPAGECONTROL = 109;

  private static final int LAYOUT_LAYOUTPRODUCTAPPBAR = 110;

  private static final int LAYOUT_LAYOUTPRODUCTDETAILLIST = 111;

  private static final int LAYOUT_LAYOUTPRODUCTTOOLBAR = 112;

  private static final int LAYOUT_LAYOUTSORTFILTERHEADER = 113;

  private static final int LAYOUT_STORYTABITEM = 114;

  /**
   * Highest number, 115. Because (115-1)/50 = 2, the third block holds 15 layouts, and this table
   * never produces a block number above 2.
   */
  private static final int LAYOUT_SWITCHBUTTONVIEW = 115;

  /**
   * Forward table from R.layout resource id to internal number, filled once in the static block
   * and only read afterwards. Capacity 115 matches its 115 rows, one per layout; each landscape
   * variant shares the resource id of its portrait layout, so it adds no row here.
   * SparseIntArray.get answers 0 for an absent key, which getDataBinder reads as an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Every row pairs a resource id with the constant whose switch case builds that layout's
    // binding. If a row pointed at another layout's number, the lookup would reach that other
    // case, the tag comparison would fail, and getDataBinder would throw IllegalArgumentException
    // instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_viewer, LAYOUT_ACTIVITYMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_player, LAYOUT_ACTIVITYMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_wish_list, LAYOUT_ACTIVITYPRODUCTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_review_input, LAYOUT_ACTIVITYPRODUCTIONREVIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_products, LAYOUT_ACTIVITYRELATIONPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_inventory, LAYOUT_ACTIVITYSTOREINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detaill, LAYOUT_ACTIVITYSTORYDETAILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_event, LAYOUT_CELLACCOUNTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_menu, LAYOUT_CELLACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_setting, LAYOUT_CELLACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_catalog_detail, LAYOUT_CELLCATALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_catalog_detail_thumb, LAYOUT_CELLCATALOGDETAILTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chat_my, LAYOUT_CELLCHATMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chat_my_photo, LAYOUT_CELLCHATMYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chat_you, LAYOUT_CELLCHATYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_color_size, LAYOUT_CELLCOLORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter, LAYOUT_CELLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loading_product, LAYOUT_CELLLOADINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notice_header, LAYOUT_CELLNOTICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_official_sns, LAYOUT_CELLOFFICIALSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_list_data, LAYOUT_CELLORDERLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_list_header, LAYOUT_CELLORDERLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product, LAYOUT_CELLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_basket_item, LAYOUT_CELLPRODUCTBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_category_header, LAYOUT_CELLPRODUCTCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_feature, LAYOUT_CELLPRODUCTDETAILFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_review, LAYOUT_CELLPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_search, LAYOUT_CELLPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_search_history, LAYOUT_CELLPRODUCTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_wish, LAYOUT_CELLPRODUCTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_image, LAYOUT_CELLREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_setting_wallpaper, LAYOUT_CELLSETTINGWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_simple_select_bottom_sheet, LAYOUT_CELLSIMPLESELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_size, LAYOUT_CELLSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sort, LAYOUT_CELLSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_info, LAYOUT_CELLSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_inventory_loading, LAYOUT_CELLSTOREINVENTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_inventory_product, LAYOUT_CELLSTOREINVENTORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list, LAYOUT_CELLSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_map_info_window, LAYOUT_CELLSTOREMAPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_prefecture, LAYOUT_CELLSTOREPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_product, LAYOUT_CELLSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story, LAYOUT_CELLSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_base_movie, LAYOUT_CELLSTORYBASEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_bookmark, LAYOUT_CELLSTORYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_notice, LAYOUT_CELLSTORYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_youtube, LAYOUT_CELLSTORYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_catalog_progress, LAYOUT_DIALOGCATALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_swipe_list, LAYOUT_FRAGMENTACCOUNTSWIPELIST);
    // One row covers both fragment_barcode variants, because the portrait and landscape files
    // share one resource id; the view's tag decides later which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_guest, LAYOUT_FRAGMENTBOTTOMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_member, LAYOUT_FRAGMENTBOTTOMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_bottom_guest, LAYOUT_FRAGMENTCARDBOTTOMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_bottom_member, LAYOUT_FRAGMENTCARDBOTTOMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_detail, LAYOUT_FRAGMENTCATALOGDETAIL);
    // The two fragment_catalog_detail_thumb variants get the same single-row treatment under
    // number 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_detail_thumb, LAYOUT_FRAGMENTCATALOGDETAILTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_main, LAYOUT_FRAGMENTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_preform, LAYOUT_FRAGMENTCHATPREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_top, LAYOUT_FRAGMENTCHATTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_login, LAYOUT_FRAGMENTDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_detail, LAYOUT_FRAGMENTINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_list, LAYOUT_FRAGMENTINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_list, LAYOUT_FRAGMENTLAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reminder, LAYOUT_FRAGMENTPASSWORDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_baskets, LAYOUT_FRAGMENTPRODUCTBASKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_category, LAYOUT_FRAGMENTPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_review, LAYOUT_FRAGMENTPRODUCTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review_input, LAYOUT_FRAGMENTPRODUCTREVIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_wish_list, LAYOUT_FRAGMENTPRODUCTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detaill, LAYOUT_FRAGMENTSTOREDETAILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_inventory_dealer_list, LAYOUT_FRAGMENTSTOREINVENTORYDEALERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_inventory_official_list, LAYOUT_FRAGMENTSTOREINVENTORYOFFICIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_map, LAYOUT_FRAGMENTSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_tab, LAYOUT_FRAGMENTSTORETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_book_mark_list, LAYOUT_FRAGMENTSTORYBOOKMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail, LAYOUT_FRAGMENTSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_tab, LAYOUT_FRAGMENTSTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_toolbar, LAYOUT_LAYOUTACCOUNTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_mark_button, LAYOUT_LAYOUTBOOKMARKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_filter, LAYOUT_LAYOUTBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_sort, LAYOUT_LAYOUTBOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_state_code, LAYOUT_LAYOUTBOTTOMSTATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_catalog_item, LAYOUT_LAYOUTCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_install_flow_toolbar, LAYOUT_LAYOUTINSTALLFLOWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_control, LAYOUT_LAYOUTPAGECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_appbar, LAYOUT_LAYOUTPRODUCTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_list, LAYOUT_LAYOUTPRODUCTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_toolbar, LAYOUT_LAYOUTPRODUCTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_filter_header, LAYOUT_LAYOUTSORTFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_tab_item, LAYOUT_STORYTABITEM);
    // Last row, number 115. A new layout needs a constant, a row here, a case in the method its
    // number selects and a key in InnerLayoutIdLookup. Without the row, getDataBinder returns null
    // for that layout; without the case, the chosen method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_button_view, LAYOUT_SWITCHBUTTONVIEW);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, which getDataBinder sends here when
   * (number-1)/50 is 0. Each case accepts one tag string made of the resource folder, a slash, the
   * layout name and the suffix _0. A match constructs the binding from the given component and
   * view; anything else throws IllegalArgumentException naming the layout and echoing the received
   * tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys are internal numbers 1 to 50; a number with no case here skips the switch
    // and ends at the null return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDETAIL: {
        // The string literal is the receiver of equals, so the comparison works for any tag object
        // without calling a method on the tag. A tag that is not a String, or a String for another
        // layout, is unequal and falls through to the throw. getDataBinder has already turned a
        // null tag into a RuntimeException.
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        // Reached when the id says activity_detail but the tag names something else. For the tag
        // "layout/activity_main_0" the message reads "The tag for activity_detail is invalid.
        // Received: layout/activity_main_0", and every case below throws the same way for its own
        // layout.
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAVIEWER: {
        if ("layout/activity_media_viewer_0".equals(tag)) {
          return new ActivityMediaViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEPLAYER: {
        if ("layout/activity_movie_player_0".equals(tag)) {
          return new ActivityMoviePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTWISHLIST: {
        if ("layout/activity_product_wish_list_0".equals(tag)) {
          return new ActivityProductWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONREVIEWINPUT: {
        if ("layout/activity_production_review_input_0".equals(tag)) {
          return new ActivityProductionReviewInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_review_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIONPRODUCTS: {
        if ("layout/activity_relation_products_0".equals(tag)) {
          return new ActivityRelationProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINVENTORY: {
        if ("layout/activity_store_inventory_0".equals(tag)) {
          return new ActivityStoreInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDETAILL: {
        if ("layout/activity_story_detaill_0".equals(tag)) {
          return new ActivityStoryDetaillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detaill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Number 14, (14-1)/50 = 0. The cell_ layouts take numbers 14 through 53, so they are split
      // across the first two methods.
      case  LAYOUT_CELLACCOUNTEVENT: {
        if ("layout/cell_account_event_0".equals(tag)) {
          return new CellAccountEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_event is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLACCOUNTMENU: {
        if ("layout/cell_account_menu_0".equals(tag)) {
          return new CellAccountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLACCOUNTSETTING: {
        if ("layout/cell_account_setting_0".equals(tag)) {
          return new CellAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_account_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCATALOGDETAIL: {
        if ("layout/cell_catalog_detail_0".equals(tag)) {
          return new CellCatalogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCATALOGDETAILTHUMB: {
        if ("layout/cell_catalog_detail_thumb_0".equals(tag)) {
          return new CellCatalogDetailThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_catalog_detail_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCHATMY: {
        if ("layout/cell_chat_my_0".equals(tag)) {
          return new CellChatMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_my is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCHATMYPHOTO: {
        if ("layout/cell_chat_my_photo_0".equals(tag)) {
          return new CellChatMyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_my_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCHATYOU: {
        if ("layout/cell_chat_you_0".equals(tag)) {
          return new CellChatYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chat_you is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCOLORSIZE: {
        if ("layout/cell_color_size_0".equals(tag)) {
          return new CellColorSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_color_size is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFILTER: {
        if ("layout/cell_filter_0".equals(tag)) {
          return new CellFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLOADINGPRODUCT: {
        if ("layout/cell_loading_product_0".equals(tag)) {
          return new CellLoadingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_loading_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNOTICEHEADER: {
        if ("layout/cell_notice_header_0".equals(tag)) {
          return new CellNoticeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_notice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLOFFICIALSNS: {
        if ("layout/cell_official_sns_0".equals(tag)) {
          return new CellOfficialSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_official_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLORDERLISTDATA: {
        if ("layout/cell_order_list_data_0".equals(tag)) {
          return new CellOrderListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_list_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLORDERLISTHEADER: {
        if ("layout/cell_order_list_header_0".equals(tag)) {
          return new CellOrderListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_list_header is invalid. Received: " + tag);
      }
      // Case 29: a view inflated from cell_product carries the tag "layout/cell_product_0" and
      // gets a CellProductBindingImpl. The same view passed with the layout id of
      // cell_product_wish would reach case 36 and throw, since that case expects
      // "layout/cell_product_wish_0".
      case  LAYOUT_CELLPRODUCT: {
        if ("layout/cell_product_0".equals(tag)) {
          return new CellProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTBASKETITEM: {
        if ("layout/cell_product_basket_item_0".equals(tag)) {
          return new CellProductBasketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_basket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTCATEGORYHEADER: {
        if ("layout/cell_product_category_header_0".equals(tag)) {
          return new CellProductCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTDETAILFEATURE: {
        if ("layout/cell_product_detail_feature_0".equals(tag)) {
          return new CellProductDetailFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_detail_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTREVIEW: {
        if ("layout/cell_product_review_0".equals(tag)) {
          return new CellProductReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTSEARCH: {
        if ("layout/cell_product_search_0".equals(tag)) {
          return new CellProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTSEARCHHISTORY: {
        if ("layout/cell_product_search_history_0".equals(tag)) {
          return new CellProductSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRODUCTWISH: {
        if ("layout/cell_product_wish_0".equals(tag)) {
          return new CellProductWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREVIEWIMAGE: {
        if ("layout/cell_review_image_0".equals(tag)) {
          return new CellReviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_review_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGWALLPAPER: {
        if ("layout/cell_setting_wallpaper_0".equals(tag)) {
          return new CellSettingWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_setting_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSIMPLESELECTBOTTOMSHEET: {
        if ("layout/cell_simple_select_bottom_sheet_0".equals(tag)) {
          return new CellSimpleSelectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_simple_select_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSIZE: {
        if ("layout/cell_size_0".equals(tag)) {
          return new CellSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_size is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSORT: {
        if ("layout/cell_sort_0".equals(tag)) {
          return new CellSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREINFO: {
        if ("layout/cell_store_info_0".equals(tag)) {
          return new CellStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREINVENTORYLOADING: {
        if ("layout/cell_store_inventory_loading_0".equals(tag)) {
          return new CellStoreInventoryLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_inventory_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREINVENTORYPRODUCT: {
        if ("layout/cell_store_inventory_product_0".equals(tag)) {
          return new CellStoreInventoryProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_inventory_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTORELIST: {
        if ("layout/cell_store_list_0".equals(tag)) {
          return new CellStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREMAPINFOWINDOW: {
        if ("layout/cell_store_map_info_window_0".equals(tag)) {
          return new CellStoreMapInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_map_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREPREFECTURE: {
        if ("layout/cell_store_prefecture_0".equals(tag)) {
          return new CellStorePrefectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_prefecture is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTOREPRODUCT: {
        if ("layout/cell_store_product_0".equals(tag)) {
          return new CellStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTORY: {
        if ("layout/cell_story_0".equals(tag)) {
          return new CellStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_story is invalid. Received: " + tag);
      }
      // Case 50 is the last key this method owns. The next layout, cell_story_bookmark at 51, is
      // handled by internalGetViewDataBinding1 even though its name sorts right after this one.
      case  LAYOUT_CELLSTORYBASEMOVIE: {
        if ("layout/cell_story_base_movie_0".equals(tag)) {
          return new CellStoryBaseMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_story_base_movie is invalid. Received: " + tag);
      }
    }
    // Null is the answer for a number that has no case in this block; getDataBinder passes it on
    // as its own result.
    return null;
  }

  /**
   * Builds bindings for numbers 51 to 100, the block where (number-1)/50 is 1. It uses the same
   * one-tag check per case as the first method, except for cases 59 and 66, which each accept a
   * portrait and a landscape tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 51 through 100 cover the last three cell_ layouts, the dialog layout at 54 and all
    // fragment_ layouts from 55 to 100.
    switch(internalId) {
      // (51-1)/50 = 1 routes number 51 here; the cases start at 51, so the first block's numbers
      // never match in this switch.
      case  LAYOUT_CELLSTORYBOOKMARK: {
        if ("layout/cell_story_bookmark_0".equals(tag)) {
          return new CellStoryBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_story_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTORYNOTICE: {
        if ("layout/cell_story_notice_0".equals(tag)) {
          return new CellStoryNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_story_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSTORYYOUTUBE: {
        if ("layout/cell_story_youtube_0".equals(tag)) {
          return new CellStoryYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_story_youtube is invalid. Received: " + tag);
      }
      // Case 54, the only dialog_ layout, sits between the cell_ and fragment_ numbers because of
      // the name order; (54-1)/50 = 1.
      case  LAYOUT_DIALOGCATALOGPROGRESS: {
        if ("layout/dialog_catalog_progress_0".equals(tag)) {
          return new DialogCatalogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_catalog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
        if ("layout/fragment_account_detail_0".equals(tag)) {
          return new FragmentAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLIST: {
        if ("layout/fragment_account_list_0".equals(tag)) {
          return new FragmentAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSWIPELIST: {
        if ("layout/fragment_account_swipe_list_0".equals(tag)) {
          return new FragmentAccountSwipeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_swipe_list is invalid. Received: " + tag);
      }
      // Case 59 is one of two cases that accept two tags. Portrait and landscape inflations of
      // fragment_barcode arrive with the same resource id and so the same number, and only the tag
      // tells them apart: "layout/fragment_barcode_0" builds FragmentBarcodeBindingImpl, and
      // "layout-land/fragment_barcode_0" builds FragmentBarcodeBindingLandImpl.
      case  LAYOUT_FRAGMENTBARCODE: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          return new FragmentBarcodeBindingImpl(component, view);
        }
        // Tested only after the portrait tag failed to match. The two strings differ, so the order
        // of the tests does not change which class is built.
        if ("layout-land/fragment_barcode_0".equals(tag)) {
          return new FragmentBarcodeBindingLandImpl(component, view);
        }
        // The message names only fragment_barcode, not which of the two expected tags was missed;
        // the received tag shows what actually came in.
        throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMGUEST: {
        if ("layout/fragment_bottom_guest_0".equals(tag)) {
          return new FragmentBottomGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMEMBER: {
        if ("layout/fragment_bottom_member_0".equals(tag)) {
          return new FragmentBottomMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDBOTTOMGUEST: {
        if ("layout/fragment_card_bottom_guest_0".equals(tag)) {
          return new FragmentCardBottomGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bottom_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDBOTTOMMEMBER: {
        if ("layout/fragment_card_bottom_member_0".equals(tag)) {
          return new FragmentCardBottomMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bottom_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOG: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          return new FragmentCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGDETAIL: {
        if ("layout/fragment_catalog_detail_0".equals(tag)) {
          return new FragmentCatalogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_detail is invalid. Received: " + tag);
      }
      // Case 66 tests the landscape tag before the portrait one, the reverse of case 59. Each tag
      // still maps to exactly one class, so the outcome is the same either way.
      case  LAYOUT_FRAGMENTCATALOGDETAILTHUMB: {
        if ("layout-land/fragment_catalog_detail_thumb_0".equals(tag)) {
          return new FragmentCatalogDetailThumbBindingLandImpl(component, view);
        }
        // A portrait inflation tagged "layout/fragment_catalog_detail_thumb_0" reaches this test
        // after the landscape test fails and gets FragmentCatalogDetailThumbBindingImpl.
        if ("layout/fragment_catalog_detail_thumb_0".equals(tag)) {
          return new FragmentCatalogDetailThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_detail_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMAIN: {
        if ("layout/fragment_chat_main_0".equals(tag)) {
          return new FragmentChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPREFORM: {
        if ("layout/fragment_chat_preform_0".equals(tag)) {
          return new FragmentChatPreformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_preform is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATTOP: {
        if ("layout/fragment_chat_top_0".equals(tag)) {
          return new FragmentChatTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLOGIN: {
        if ("layout/fragment_dialog_login_0".equals(tag)) {
          return new FragmentDialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONDETAIL: {
        if ("layout/fragment_information_detail_0".equals(tag)) {
          return new FragmentInformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONLIST: {
        if ("layout/fragment_information_list_0".equals(tag)) {
          return new FragmentInformationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYOUTLIST: {
        if ("layout/fragment_layout_list_0".equals(tag)) {
          return new FragmentLayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDREMINDER: {
        if ("layout/fragment_password_reminder_0".equals(tag)) {
          return new FragmentPasswordReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBASKETS: {
        if ("layout/fragment_product_baskets_0".equals(tag)) {
          return new FragmentProductBasketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_baskets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCATEGORY: {
        if ("layout/fragment_product_category_0".equals(tag)) {
          return new FragmentProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILREVIEW: {
        if ("layout/fragment_product_detail_review_0".equals(tag)) {
          return new FragmentProductDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTREVIEWINPUT: {
        if ("layout/fragment_product_review_input_0".equals(tag)) {
          return new FragmentProductReviewInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_review_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new FragmentProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTWISHLIST: {
        if ("layout/fragment_product_wish_list_0".equals(tag)) {
          return new FragmentProductWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREDETAILL: {
        if ("layout/fragment_store_detaill_0".equals(tag)) {
          return new FragmentStoreDetaillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detaill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINVENTORYDEALERLIST: {
        if ("layout/fragment_store_inventory_dealer_list_0".equals(tag)) {
          return new FragmentStoreInventoryDealerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_inventory_dealer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINVENTORYOFFICIALLIST: {
        if ("layout/fragment_store_inventory_official_list_0".equals(tag)) {
          return new FragmentStoreInventoryOfficialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_inventory_official_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREMAP: {
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new FragmentStoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORETAB: {
        if ("layout/fragment_store_tab_0".equals(tag)) {
          return new FragmentStoreTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYBOOKMARKLIST: {
        if ("layout/fragment_story_book_mark_list_0".equals(tag)) {
          return new FragmentStoryBookMarkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_book_mark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYDETAIL: {
        if ("layout/fragment_story_detail_0".equals(tag)) {
          return new FragmentStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYTAB: {
        if ("layout/fragment_story_tab_0".equals(tag)) {
          return new FragmentStoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERSION: {
        if ("layout/fragment_version_0".equals(tag)) {
          return new FragmentVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
      }
      // Case 100 is the last key of this block: (100-1)/50 = 1.
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
    }
    // Same null fallback as in the first method, for numbers that have no case here.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 115, the 15 layouts in the block where (number-1)/50 is 2.
   * These are the thirteen layout_ layouts plus story_tab_item and switch_button_view, and each
   * accepts one tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101: (101-1)/50 = 2 sends it here, and the tag "layout/layout_account_toolbar_0"
      // produces LayoutAccountToolbarBindingImpl.
      case  LAYOUT_LAYOUTACCOUNTTOOLBAR: {
        if ("layout/layout_account_toolbar_0".equals(tag)) {
          return new LayoutAccountToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKMARKBUTTON: {
        if ("layout/layout_book_mark_button_0".equals(tag)) {
          return new LayoutBookMarkButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_mark_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEET: {
        if ("layout/layout_bottom_sheet_0".equals(tag)) {
          return new LayoutBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETFILTER: {
        if ("layout/layout_bottom_sheet_filter_0".equals(tag)) {
          return new LayoutBottomSheetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSORT: {
        if ("layout/layout_bottom_sheet_sort_0".equals(tag)) {
          return new LayoutBottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSTATECODE: {
        if ("layout/layout_bottom_state_code_0".equals(tag)) {
          return new LayoutBottomStateCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_state_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATALOGITEM: {
        if ("layout/layout_catalog_item_0".equals(tag)) {
          return new LayoutCatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTALLFLOWTOOLBAR: {
        if ("layout/layout_install_flow_toolbar_0".equals(tag)) {
          return new LayoutInstallFlowToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_install_flow_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGECONTROL: {
        if ("layout/layout_page_control_0".equals(tag)) {
          return new LayoutPageControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTAPPBAR: {
        if ("layout/layout_product_appbar_0".equals(tag)) {
          return new LayoutProductAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDETAILLIST: {
        if ("layout/layout_product_detail_list_0".equals(tag)) {
          return new LayoutProductDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTTOOLBAR: {
        if ("layout/layout_product_toolbar_0".equals(tag)) {
          return new LayoutProductToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSORTFILTERHEADER: {
        if ("layout/layout_sort_filter_header_0".equals(tag)) {
          return new LayoutSortFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_filter_header is invalid. Received: " + tag);
      }
      // Case 114, story_tab_item, is one of the two layouts in this block whose names do not start
      // with layout_; name order places it after all of them.
      case  LAYOUT_STORYTABITEM: {
        if ("layout/story_tab_item_0".equals(tag)) {
          return new StoryTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_tab_item is invalid. Received: " + tag);
      }
      // Case 115 is the highest number in INTERNAL_LAYOUT_ID_LOOKUP; (115-1)/50 = 2.
      case  LAYOUT_SWITCHBUTTONVIEW: {
        if ("layout/switch_button_view_0".equals(tag)) {
          return new SwitchButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_button_view is invalid. Received: " + tag);
      }
    }
    // Null for any number that has no case in the range 101 to 115.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id to the internal number,
   * requires the view to carry a tag, and hands the number, tag, view and component to the block
   * method. It returns null for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, throws
   * RuntimeException for a missing tag, and lets the block method throw IllegalArgumentException
   * for a tag that doesn't match. Trace: fragment_barcode gives 59, (59-1)/50 = 1 selects
   * internalGetViewDataBinding1, and the tag then picks the portrait or landscape binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no row, so every unknown layout id becomes 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of the 115 handled here; the method then skips all work and
    // returns null without reading the tag.
    if(localizedLayoutId > 0) {
      // The switch cases compare this root-view tag with the expected layout string; it is read
      // once and passed down, not read again in each case.
      final Object tag = view.getTag();
      // A view without a tag is rejected before dispatch, so the block methods always receive a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers numbers 1 to 50: integer division makes both (1-1)/50 and (50-1)/50 equal
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100; for example, (59-1)/50 = 1 for fragment_barcode.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 115. The table stops at 115, so no larger block number is
        // produced, and the switch has no default.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown or the block number has no case. A null from a block
    // method is returned directly from its case instead.
    return null;
  }

  /**
   * Overload for several root views of one layout. It returns null for a null or empty array and
   * for an unknown layout. For a known layout it only checks that the first view carries a tag,
   * throwing if it does not, and then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Translates to the internal number the same way as the single-view overload, with 0 for an
    // unknown layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout id the tag check is skipped and control goes straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws
      // RuntimeException with the same message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No case in this mapper builds a binding from
    // several root views, so a known layout with a tagged first view still yields null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with 0 meaning no known layout. For
   * example, "layout/fragment_barcode_0" and "layout-land/fragment_barcode_0" both yield
   * R.layout.fragment_barcode, while "layout/fragment_barcode_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The tag is looked up as given, using exact string equality; a tag that differs in folder,
    // name or suffix is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an absent key yields 0 instead of a
    // NullPointerException from converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored under localId in InnerBrLookup; for example, 43 gives
   * "product" and 74 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids below 0 or above 81 come back as
    // null, and the caller receives that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the library to consult; here that is a single instance of the base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the DataBinderMapperImpl in androidx.databinding.library.baseAdapters. It
    // is written with its full name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new list and a new mapper are built on every call and nothing is cached, so callers can
    // change the list without affecting later calls.
    return result;
  }

  /**
   * Table of binding variable names keyed by their numeric ids 0 to 81, used only by
   * convertBrIdToString and filled once when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 82 equals the number of rows, ids 0 to 81 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 holds "_all", the only name that starts with an underscore. From id 1 on, the names
      // follow character-code order, so "imageUrl" comes before "imageitem" because uppercase
      // letters sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "addCartButtonMessage");
      sKeys.put(3, "available");
      sKeys.put(4, "averageRating");
      sKeys.put(5, "cartBadgeVisibility");
      sKeys.put(6, "catalogDetailViewModel");
      sKeys.put(7, "chatMain");
      sKeys.put(8, "chatPreform");
      sKeys.put(9, "chatTtop");
      sKeys.put(10, "colorName");
      sKeys.put(11, "comment");
      sKeys.put(12, "currentColorImageUrl");
      sKeys.put(13, "currentProductColor");
      sKeys.put(14, "currentProductQuantity");
      sKeys.put(15, "currentProductSize");
      sKeys.put(16, "currentSkuProductId");
      sKeys.put(17, "detailListViewModel");
      sKeys.put(18, "enabled");
      sKeys.put(19, "eventViewModel");
      sKeys.put(20, "finishedStatus");
      sKeys.put(21, "fitAndSizeChartString");
      sKeys.put(22, "fitAndSizeVisibility");
      sKeys.put(23, "formModel");
      sKeys.put(24, "glide");
      sKeys.put(25, "heartActive");
      sKeys.put(26, "imageUrl");
      sKeys.put(27, "imageitem");
      sKeys.put(28, "informationDetail");
      sKeys.put(29, "itemName");
      sKeys.put(30, "itemNameTextColor");
      sKeys.put(31, "loadedProduct");
      sKeys.put(32, "loadedReviewInfo");
      sKeys.put(33, "mySizeText");
      sKeys.put(34, "mySizeVisibility");
      sKeys.put(35, "noStockMessage");
      sKeys.put(36, "noticeViewModel");
      sKeys.put(37, "officialViewModel");
      sKeys.put(38, "orderDataView");
      sKeys.put(39, "orderHeaderView");
      sKeys.put(40, "price");
      sKeys.put(41, "priceMax");
      sKeys.put(42, "priceOld");
      sKeys.put(43, "product");
      sKeys.put(44, "productImages");
      sKeys.put(45, "productName");
      sKeys.put(46, "productStockMessage");
      sKeys.put(47, "productStockStatus");
      sKeys.put(48, "purchase");
      sKeys.put(49, "quantity");
      // Id 50 maps to "review", so convertBrIdToString(50) returns this string.
      sKeys.put(50, "review");
      sKeys.put(51, "reviewCount");
      sKeys.put(52, "reviewText");
      sKeys.put(53, "selected");
      sKeys.put(54, "settingViewModel");
      sKeys.put(55, "shortDescription");
      sKeys.put(56, "showBackButton");
      sKeys.put(57, "showCartIcon");
      sKeys.put(58, "showChatIcon");
      sKeys.put(59, "showShadow");
      sKeys.put(60, "sizeName");
      sKeys.put(61, "specialMessage");
      sKeys.put(62, "stockMessage");
      sKeys.put(63, "store");
      sKeys.put(64, "storeDetail");
      sKeys.put(65, "storeInfo");
      sKeys.put(66, "storeInventory");
      sKeys.put(67, "storemap");
      sKeys.put(68, "story");
      sKeys.put(69, "storyBookMarkViewModel");
      sKeys.put(70, "storyDetail");
      sKeys.put(71, "storyProvision");
      sKeys.put(72, "title");
      sKeys.put(73, "user");
      sKeys.put(74, "viewModel");
      sKeys.put(75, "visibleDescription");
      sKeys.put(76, "visibleFeature");
      sKeys.put(77, "visibleFootprint");
      sKeys.put(78, "visibleMaterial");
      sKeys.put(79, "visibleMaterialAndTechnology");
      sKeys.put(80, "visibleReview");
      // Highest id, 81; convertBrIdToString(82) or any higher id finds no row and returns null.
      sKeys.put(81, "wallpaperViewModel");
    }
  }

  /**
   * Maps every tag string the switch cases accept to its R.layout id, for getLayoutId. It is the
   * inverse of the tag checks and holds 117 keys for 115 layouts, because fragment_barcode and
   * fragment_catalog_detail_thumb each also have a landscape tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 117 equals the number of keys: 115 portrait tags plus the two landscape tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Each key is the exact string the matching switch case accepts, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a number. So for a view tagged
      // "layout/activity_detail_0", getLayoutId gives R.layout.activity_detail, and getDataBinder
      // with that id reaches case 1 and passes its tag check.
      sKeys.put("layout/activity_detail_0", jp.ralvivo.app.R.layout.activity_detail);
      sKeys.put("layout/activity_main_0", jp.ralvivo.app.R.layout.activity_main);
      sKeys.put("layout/activity_media_viewer_0", jp.ralvivo.app.R.layout.activity_media_viewer);
      sKeys.put("layout/activity_movie_player_0", jp.ralvivo.app.R.layout.activity_movie_player);
      sKeys.put("layout/activity_notification_0", jp.ralvivo.app.R.layout.activity_notification);
      sKeys.put("layout/activity_product_detail_0", jp.ralvivo.app.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_wish_list_0", jp.ralvivo.app.R.layout.activity_product_wish_list);
      sKeys.put("layout/activity_production_review_input_0", jp.ralvivo.app.R.layout.activity_production_review_input);
      sKeys.put("layout/activity_relation_products_0", jp.ralvivo.app.R.layout.activity_relation_products);
      sKeys.put("layout/activity_store_inventory_0", jp.ralvivo.app.R.layout.activity_store_inventory);
      sKeys.put("layout/activity_story_detaill_0", jp.ralvivo.app.R.layout.activity_story_detaill);
      sKeys.put("layout/activity_tutorial_0", jp.ralvivo.app.R.layout.activity_tutorial);
      sKeys.put("layout/activity_web_0", jp.ralvivo.app.R.layout.activity_web);
      sKeys.put("layout/cell_account_event_0", jp.ralvivo.app.R.layout.cell_account_event);
      sKeys.put("layout/cell_account_menu_0", jp.ralvivo.app.R.layout.cell_account_menu);
      sKeys.put("layout/cell_account_setting_0", jp.ralvivo.app.R.layout.cell_account_setting);
      sKeys.put("layout/cell_catalog_detail_0", jp.ralvivo.app.R.layout.cell_catalog_detail);
      sKeys.put("layout/cell_catalog_detail_thumb_0", jp.ralvivo.app.R.layout.cell_catalog_detail_thumb);
      sKeys.put("layout/cell_chat_my_0", jp.ralvivo.app.R.layout.cell_chat_my);
      sKeys.put("layout/cell_chat_my_photo_0", jp.ralvivo.app.R.layout.cell_chat_my_photo);
      sKeys.put("layout/cell_chat_you_0", jp.ralvivo.app.R.layout.cell_chat_you);
      sKeys.put("layout/cell_color_size_0", jp.ralvivo.app.R.layout.cell_color_size);
      sKeys.put("layout/cell_filter_0", jp.ralvivo.app.R.layout.cell_filter);
      sKeys.put("layout/cell_loading_product_0", jp.ralvivo.app.R.layout.cell_loading_product);
      sKeys.put("layout/cell_notice_header_0", jp.ralvivo.app.R.layout.cell_notice_header);
      sKeys.put("layout/cell_official_sns_0", jp.ralvivo.app.R.layout.cell_official_sns);
      sKeys.put("layout/cell_order_list_data_0", jp.ralvivo.app.R.layout.cell_order_list_data);
      sKeys.put("layout/cell_order_list_header_0", jp.ralvivo.app.R.layout.cell_order_list_header);
      sKeys.put("layout/cell_product_0", jp.ralvivo.app.R.layout.cell_product);
      sKeys.put("layout/cell_product_basket_item_0", jp.ralvivo.app.R.layout.cell_product_basket_item);
      sKeys.put("layout/cell_product_category_header_0", jp.ralvivo.app.R.layout.cell_product_category_header);
      sKeys.put("layout/cell_product_detail_feature_0", jp.ralvivo.app.R.layout.cell_product_detail_feature);
      sKeys.put("layout/cell_product_review_0", jp.ralvivo.app.R.layout.cell_product_review);
      sKeys.put("layout/cell_product_search_0", jp.ralvivo.app.R.layout.cell_product_search);
      sKeys.put("layout/cell_product_search_history_0", jp.ralvivo.app.R.layout.cell_product_search_history);
      sKeys.put("layout/cell_product_wish_0", jp.ralvivo.app.R.layout.cell_product_wish);
      sKeys.put("layout/cell_review_image_0", jp.ralvivo.app.R.layout.cell_review_image);
      sKeys.put("layout/cell_setting_wallpaper_0", jp.ralvivo.app.R.layout.cell_setting_wallpaper);
      sKeys.put("layout/cell_simple_select_bottom_sheet_0", jp.ralvivo.app.R.layout.cell_simple_select_bottom_sheet);
      sKeys.put("layout/cell_size_0", jp.ralvivo.app.R.layout.cell_size);
      sKeys.put("layout/cell_sort_0", jp.ralvivo.app.R.layout.cell_sort);
      sKeys.put("layout/cell_store_info_0", jp.ralvivo.app.R.layout.cell_store_info);
      sKeys.put("layout/cell_store_inventory_loading_0", jp.ralvivo.app.R.layout.cell_store_inventory_loading);
      sKeys.put("layout/cell_store_inventory_product_0", jp.ralvivo.app.R.layout.cell_store_inventory_product);
      sKeys.put("layout/cell_store_list_0", jp.ralvivo.app.R.layout.cell_store_list);
      sKeys.put("layout/cell_store_map_info_window_0", jp.ralvivo.app.R.layout.cell_store_map_info_window);
      sKeys.put("layout/cell_store_prefecture_0", jp.ralvivo.app.R.layout.cell_store_prefecture);
      sKeys.put("layout/cell_store_product_0", jp.ralvivo.app.R.layout.cell_store_product);
      sKeys.put("layout/cell_story_0", jp.ralvivo.app.R.layout.cell_story);
      sKeys.put("layout/cell_story_base_movie_0", jp.ralvivo.app.R.layout.cell_story_base_movie);
      sKeys.put("layout/cell_story_bookmark_0", jp.ralvivo.app.R.layout.cell_story_bookmark);
      sKeys.put("layout/cell_story_notice_0", jp.ralvivo.app.R.layout.cell_story_notice);
      sKeys.put("layout/cell_story_youtube_0", jp.ralvivo.app.R.layout.cell_story_youtube);
      sKeys.put("layout/dialog_catalog_progress_0", jp.ralvivo.app.R.layout.dialog_catalog_progress);
      sKeys.put("layout/fragment_account_0", jp.ralvivo.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_detail_0", jp.ralvivo.app.R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_account_list_0", jp.ralvivo.app.R.layout.fragment_account_list);
      sKeys.put("layout/fragment_account_swipe_list_0", jp.ralvivo.app.R.layout.fragment_account_swipe_list);
      // Portrait barcode tag; the next key is its landscape twin, and both return
      // R.layout.fragment_barcode.
      sKeys.put("layout/fragment_barcode_0", jp.ralvivo.app.R.layout.fragment_barcode);
      // The landscape tag maps to the same resource id as the portrait one, so getLayoutId cannot
      // tell the variants apart; only the tag test in case 59 does.
      sKeys.put("layout-land/fragment_barcode_0", jp.ralvivo.app.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_bottom_guest_0", jp.ralvivo.app.R.layout.fragment_bottom_guest);
      sKeys.put("layout/fragment_bottom_member_0", jp.ralvivo.app.R.layout.fragment_bottom_member);
      sKeys.put("layout/fragment_card_bottom_guest_0", jp.ralvivo.app.R.layout.fragment_card_bottom_guest);
      sKeys.put("layout/fragment_card_bottom_member_0", jp.ralvivo.app.R.layout.fragment_card_bottom_member);
      sKeys.put("layout/fragment_catalog_0", jp.ralvivo.app.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_catalog_detail_0", jp.ralvivo.app.R.layout.fragment_catalog_detail);
      // The landscape key is listed before the portrait one, as in the test order of case 66.
      // HashMap keeps no order, so the listing order has no effect on lookups.
      sKeys.put("layout-land/fragment_catalog_detail_thumb_0", jp.ralvivo.app.R.layout.fragment_catalog_detail_thumb);
      sKeys.put("layout/fragment_catalog_detail_thumb_0", jp.ralvivo.app.R.layout.fragment_catalog_detail_thumb);
      sKeys.put("layout/fragment_chat_0", jp.ralvivo.app.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_main_0", jp.ralvivo.app.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_chat_preform_0", jp.ralvivo.app.R.layout.fragment_chat_preform);
      sKeys.put("layout/fragment_chat_top_0", jp.ralvivo.app.R.layout.fragment_chat_top);
      sKeys.put("layout/fragment_dialog_login_0", jp.ralvivo.app.R.layout.fragment_dialog_login);
      sKeys.put("layout/fragment_information_detail_0", jp.ralvivo.app.R.layout.fragment_information_detail);
      sKeys.put("layout/fragment_information_list_0", jp.ralvivo.app.R.layout.fragment_information_list);
      sKeys.put("layout/fragment_layout_list_0", jp.ralvivo.app.R.layout.fragment_layout_list);
      sKeys.put("layout/fragment_order_0", jp.ralvivo.app.R.layout.fragment_order);
      sKeys.put("layout/fragment_password_reminder_0", jp.ralvivo.app.R.layout.fragment_password_reminder);
      sKeys.put("layout/fragment_product_0", jp.ralvivo.app.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_baskets_0", jp.ralvivo.app.R.layout.fragment_product_baskets);
      sKeys.put("layout/fragment_product_category_0", jp.ralvivo.app.R.layout.fragment_product_category);
      sKeys.put("layout/fragment_product_detail_0", jp.ralvivo.app.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_review_0", jp.ralvivo.app.R.layout.fragment_product_detail_review);
      sKeys.put("layout/fragment_product_list_0", jp.ralvivo.app.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_review_input_0", jp.ralvivo.app.R.layout.fragment_product_review_input);
      sKeys.put("layout/fragment_product_search_0", jp.ralvivo.app.R.layout.fragment_product_search);
      sKeys.put("layout/fragment_product_wish_list_0", jp.ralvivo.app.R.layout.fragment_product_wish_list);
      sKeys.put("layout/fragment_sign_in_0", jp.ralvivo.app.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", jp.ralvivo.app.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_store_detaill_0", jp.ralvivo.app.R.layout.fragment_store_detaill);
      sKeys.put("layout/fragment_store_inventory_dealer_list_0", jp.ralvivo.app.R.layout.fragment_store_inventory_dealer_list);
      sKeys.put("layout/fragment_store_inventory_official_list_0", jp.ralvivo.app.R.layout.fragment_store_inventory_official_list);
      sKeys.put("layout/fragment_store_list_0", jp.ralvivo.app.R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_map_0", jp.ralvivo.app.R.layout.fragment_store_map);
      sKeys.put("layout/fragment_store_tab_0", jp.ralvivo.app.R.layout.fragment_store_tab);
      sKeys.put("layout/fragment_story_book_mark_list_0", jp.ralvivo.app.R.layout.fragment_story_book_mark_list);
      sKeys.put("layout/fragment_story_detail_0", jp.ralvivo.app.R.layout.fragment_story_detail);
      sKeys.put("layout/fragment_story_tab_0", jp.ralvivo.app.R.layout.fragment_story_tab);
      sKeys.put("layout/fragment_support_0", jp.ralvivo.app.R.layout.fragment_support);
      sKeys.put("layout/fragment_tutorial_0", jp.ralvivo.app.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_version_0", jp.ralvivo.app.R.layout.fragment_version);
      sKeys.put("layout/fragment_wallpaper_0", jp.ralvivo.app.R.layout.fragment_wallpaper);
      sKeys.put("layout/layout_account_toolbar_0", jp.ralvivo.app.R.layout.layout_account_toolbar);
      sKeys.put("layout/layout_book_mark_button_0", jp.ralvivo.app.R.layout.layout_book_mark_button);
      sKeys.put("layout/layout_bottom_sheet_0", jp.ralvivo.app.R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_bottom_sheet_filter_0", jp.ralvivo.app.R.layout.layout_bottom_sheet_filter);
      sKeys.put("layout/layout_bottom_sheet_sort_0", jp.ralvivo.app.R.layout.layout_bottom_sheet_sort);
      sKeys.put("layout/layout_bottom_state_code_0", jp.ralvivo.app.R.layout.layout_bottom_state_code);
      sKeys.put("layout/layout_catalog_item_0", jp.ralvivo.app.R.layout.layout_catalog_item);
      sKeys.put("layout/layout_install_flow_toolbar_0", jp.ralvivo.app.R.layout.layout_install_flow_toolbar);
      sKeys.put("layout/layout_page_control_0", jp.ralvivo.app.R.layout.layout_page_control);
      sKeys.put("layout/layout_product_appbar_0", jp.ralvivo.app.R.layout.layout_product_appbar);
      sKeys.put("layout/layout_product_detail_list_0", jp.ralvivo.app.R.layout.layout_product_detail_list);
      sKeys.put("layout/layout_product_toolbar_0", jp.ralvivo.app.R.layout.layout_product_toolbar);
      sKeys.put("layout/layout_sort_filter_header_0", jp.ralvivo.app.R.layout.layout_sort_filter_header);
      sKeys.put("layout/story_tab_item_0", jp.ralvivo.app.R.layout.story_tab_item);
      // Last key. Every tag that a switch case accepts has a key here, and no key exists for a tag
      // that no case accepts.
      sKeys.put("layout/switch_button_view_0", jp.ralvivo.app.R.layout.switch_button_view);
    }
  }
}
