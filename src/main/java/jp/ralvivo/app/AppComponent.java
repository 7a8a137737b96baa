/*
 * Declares the app's Dagger dependency graph. It is a singleton-scoped component built from
 * AppModule, ApiModule and ApiServiceModule, and its generated implementation fills the @Inject
 * members of the application, activities and fragments listed here. Singleton-scoped bindings are
 * shared only within one component instance. Members injection is resolved on the declared
 * parameter type, so each concrete class needs its own overload. Passing a subclass to a supertype
 * overload injects only the supertype's fields, and injected fields stay unset until the matching
 * inject call runs.
 */
package jp.ralvivo.app;

import dagger.Component;

import javax.inject.Singleton;

import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.activity.NotificationActivity;
import jp.ralvivo.app.api.ApiModule;
import jp.ralvivo.app.api.ApiServiceModule;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment;
import jp.ralvivo.app.ui.account.event.EventFragment;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.account.setting.SettingFragment;
import jp.ralvivo.app.ui.account.setting.official.OfficialFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment;
import jp.ralvivo.app.ui.account.support.SupportFragment;
import jp.ralvivo.app.ui.catalog.CatalogFragment;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailFragment;
import jp.ralvivo.app.ui.chat.main.ChatMainFragment;
import jp.ralvivo.app.ui.chat.preform.ChatPreformFragment;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;
import jp.ralvivo.app.ui.chat.top.ChatTopFragment;
import jp.ralvivo.app.ui.common.BarcodeFragment;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderFragment;
import jp.ralvivo.app.ui.product.ProductFragment;
import jp.ralvivo.app.ui.product.basket.ProductBasketFragment;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailFragment;
import jp.ralvivo.app.ui.product.detail.footprint.FootPrintFragment;
import jp.ralvivo.app.ui.product.detail.material_technology.ProductMaterialTechnologyFragment;
import jp.ralvivo.app.ui.product.detail.review.ReviewFragment;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputFragment;
import jp.ralvivo.app.ui.product.list.ProductListFragment;
import jp.ralvivo.app.ui.product.relation_products.RelationProductsFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment;
import jp.ralvivo.app.ui.signin.SignInFragment;
import jp.ralvivo.app.ui.signup.SignUpFragment;
import jp.ralvivo.app.ui.store.StoreFragment;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryDealerListFragment;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryOfficialListFragment;
import jp.ralvivo.app.ui.store.list.StoreListFragment;
import jp.ralvivo.app.ui.store.map.StoreMapFragment;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailFragment;
import jp.ralvivo.app.ui.tutorial.TutorialFragment;

@Singleton
@Component(modules = {AppModule.class,
    ApiModule.class,
    ApiServiceModule.class})
public interface AppComponent {
    // The application has its own overload, and its fields receive the same singleton instances as
    // every screen injected through this component.
    void inject(MyApplication application);

    void inject(MainActivity sampleActivity);
    void inject(NotificationActivity notificationActivity);

    void inject(AccountFragment fragment);
    void inject(EventNoticeDetailFragment fragment);
    void inject(EventFragment fragment);
    void inject(OrderFragment fragment);
    void inject(SettingFragment fragment);
    // A nested dialog class is a distinct type from its enclosing fragment, so it needs its own
    // overload to be injected.
    void inject(SettingFragment.LogoutDialogFragment fragment);
    void inject(OfficialFragment fragment);
    void inject(WallpaperFragment fragment);
    void inject(SupportFragment fragment);

    void inject(CatalogFragment fragment);
    void inject(CatalogDetailFragment fragment);

    void inject(ChatMainFragment fragment);
    void inject(ChatPreformFragment fragment);
    // Both the chat top activity and its fragment are listed because injecting one does not inject
    // the other; each must call inject itself.
    void inject(ChatTopActivity chatTopActivity);
    void inject(ChatTopFragment fragment);

    void inject(BarcodeFragment fragment);

    void inject(PasswordReminderFragment fragment);

    void inject(ProductFragment fragment);
    void inject(ProductBasketFragment fragment);
    void inject(ProductCategoryFragment fragment);
    void inject(ProductDetailFragment fragment);
    void inject(FootPrintFragment fragment);
    void inject(ProductMaterialTechnologyFragment fragment);
    void inject(ReviewFragment fragment);
    void inject(ReviewInputFragment fragment);
    void inject(ProductListFragment fragment);
    void inject(RelationProductsFragment fragment);
    void inject(ProductSearchFragment fragment);
    void inject(ProductWishListFragment fragment);

    void inject(SignInFragment fragment);
    void inject(SignUpFragment fragment);

    void inject(StoreFragment fragment);
    void inject(StoreDetailFragment fragment);
    // The inventory screen is split the same way: the activity and its two list fragments each
    // inject separately.
    void inject(StoreInventoryActivity activity);
    void inject(StoreInventoryDealerListFragment fragment);
    void inject(StoreInventoryOfficialListFragment fragment);
    void inject(StoreListFragment fragment);
    void inject(StoreMapFragment fragment);

    void inject(StoryPagerItemFragment fragment);
    void inject(StoryDetailFragment fragment);

    // A new screen that uses @Inject fields needs an overload here. Without one, the generated
    // component offers no way to fill those fields and they stay null.
    void inject(TutorialFragment tutorialFragment);
}
