/*
 * Checks that MyApplication's component fills the application's own services and
 * StoryDetailFragment's three API services. It also checks that two fragments injected separately
 * receive the same service instances.
 */
package jp.ralvivo.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.ui.story.detail.StoryDetailFragment;

/** MyApplication が組み立てたコンポーネントで画面のフィールドが注入されること */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void injectsScreenFieldsWithSharedServices() {
        MyApplication app = MyApplication.getInstance();
        assertNotNull(app.mSessionManager);
        assertNotNull(app.mDemandwareApiService);

        StoryDetailFragment first = new StoryDetailFragment();
        StoryDetailFragment second = new StoryDetailFragment();
        // Injection is done directly on fragments that are not attached to an activity, so only
        // the component's object graph is tested.
        app.getAppComponent().inject(first);
        app.getAppComponent().inject(second);

        assertNotNull(first.mCmsStoryApiService);
        assertNotNull(first.mCmsStoryDetailApiService);
        assertNotNull(first.mCmsBookMarkApiService);
        // @Singleton のサービスは画面をまたいで同じインスタンス
        assertSame(first.mCmsStoryApiService, second.mCmsStoryApiService);
        assertSame(first.mCmsBookMarkApiService, second.mCmsBookMarkApiService);
    }
}
