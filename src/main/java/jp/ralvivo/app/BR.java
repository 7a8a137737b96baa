/*
 * Holds the integer ids that Android data binding uses to name bindable properties and layout
 * variables, for example in notifyPropertyChanged or setVariable calls. The ids run densely from 0
 * to 81 in ASCII order of the names, so adding a name shifts every later id.
 */
package jp.ralvivo.app;

public class BR {
  /**
   * Id 0 is reserved: notifying it reports that every property of an observable changed, so
   * bindings re-evaluate all their expressions.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so code that uses them holds the number itself. After the
   * ids change, any code compiled against the old values must be rebuilt.
   */
  public static final int accountViewModel = 1;

  public static final int addCartButtonMessage = 2;

  public static final int available = 3;

  public static final int averageRating = 4;

  public static final int cartBadgeVisibility = 5;

  public static final int catalogDetailViewModel = 6;

  public static final int chatMain = 7;

  public static final int chatPreform = 8;

  public static final int chatTtop = 9;

  public static final int colorName = 10;

  public static final int comment = 11;

  public static final int currentColorImageUrl = 12;

  public static final int currentProductColor = 13;

  public static final int currentProductQuantity = 14;

  public static final int currentProductSize = 15;

  public static final int currentSkuProductId = 16;

  public static final int detailListViewModel = 17;

  public static final int enabled = 18;

  public static final int eventViewModel = 19;

  public static final int finishedStatus = 20;

  public static final int fitAndSizeChartString = 21;

  public static final int fitAndSizeVisibility = 22;

  public static final int formModel = 23;

  public static final int glide = 24;

  public static final int heartActive = 25;

  public static final int imageUrl = 26;

  /**
   * imageUrl comes before imageitem because uppercase U sorts before lowercase i in ASCII; the
   * order is by character code, not case-insensitive alphabetical order.
   */
  public static final int imageitem = 27;

  public static final int informationDetail = 28;

  public static final int itemName = 29;

  public static final int itemNameTextColor = 30;

  public static final int loadedProduct = 31;

  public static final int loadedReviewInfo = 32;

  public static final int mySizeText = 33;

  public static final int mySizeVisibility = 34;

  public static final int noStockMessage = 35;

  public static final int noticeViewModel = 36;

  public static final int officialViewModel = 37;

  public static final int orderDataView = 38;

  public static final int orderHeaderView = 39;

  public static final int price = 40;

  public static final int priceMax = 41;

  public static final int priceOld = 42;

  public static final int product = 43;

  public static final int productImages = 44;

  public static final int productName = 45;

  public static final int productStockMessage = 46;

  public static final int productStockStatus = 47;

  public static final int purchase = 48;

  public static final int quantity = 49;

  public static final int review = 50;

  public static final int reviewCount = 51;

  public static final int reviewText = 52;

  public static final int selected = 53;

  public static final int settingViewModel = 54;

  public static final int shortDescription = 55;

  public static final int showBackButton = 56;

  public static final int showCartIcon = 57;

  public static final int showChatIcon = 58;

  public static final int showShadow = 59;

  public static final int sizeName = 60;

  public static final int specialMessage = 61;

  public static final int stockMessage = 62;

  /**
   * store through storyProvision sit consecutively at 63 to 71, because the names share a prefix
   * and sort by the characters that follow it.
   */
  public static final int store = 63;

  public static final int storeDetail = 64;

  public static final int storeInfo = 65;

  public static final int storeInventory = 66;

  public static final int storemap = 67;

  public static final int story = 68;

  public static final int storyBookMarkViewModel = 69;

  public static final int storyDetail = 70;

  public static final int storyProvision = 71;

  public static final int title = 72;

  public static final int user = 73;

  public static final int viewModel = 74;

  public static final int visibleDescription = 75;

  public static final int visibleFeature = 76;

  public static final int visibleFootprint = 77;

  public static final int visibleMaterial = 78;

  public static final int visibleMaterialAndTechnology = 79;

  public static final int visibleReview = 80;

  /**
   * 81 is the highest id, giving 82 ids in all including _all. A stored value read back after a
   * rebuild may therefore name a different property.
   */
  public static final int wallpaperViewModel = 81;
}
