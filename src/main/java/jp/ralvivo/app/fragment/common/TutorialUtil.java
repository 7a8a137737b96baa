/*
 * Builds a tutorial showcase that is shown only once for a view and pairs it with a
 * TutorialDialogFragment. newInstance fixes the Type, and build is then given a FragmentManager,
 * an activity and a target view; it stores the manager and configures a ShowcaseView. When the
 * showcase appears, the listener hides its button and shows the dialog for the same Type. Closing
 * that dialog hides the showcase.
 */
package jp.ralvivo.app.fragment.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import jp.ralvivo.app.R;

public class TutorialUtil {

    private Type mType;
    private FragmentManager mManager;

    /**
     * Reads mType and mManager when the showcase is shown, so it relies on build having set
     * mManager, which build does before creating the view.
     */
    private OnShowcaseEventListener mListener = new OnShowcaseEventListener() {
        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {
            showcaseView.hideButton();
            TutorialDialogFragment fragment = TutorialDialogFragment.newInstance(mType);
            // Dismissing the dialog hides the showcase, so the two disappear together.
            fragment.setOnDismissListener(showcaseView::hide);
            fragment.show(mManager, TutorialUtil.class.getSimpleName());
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
        }
    };

    /**
     * Each constant pairs an icon resource and a text resource with a distinct showcase id; NONE
     * has all three at 0.
     */
    public enum Type {
        BOOKMARK(R.drawable.icon_tutorial_bookmark, R.string.account_tutorial_bookmark, 10010),
        WISHLIST(R.drawable.icon_tutorial_heart, R.string.account_tutorial_wishlist, 10020),
        CHAT(R.drawable.icon_tutorial_chat, R.string.account_tutorial_chat, 10030),
        ACCOUNT(R.drawable.icon_tutorial_menu, R.string.account_tutorial_account, 10040),
        PRODUCTION(R.drawable.icon_tutorial_filter, R.string.account_tutorial_production_list, 10050),
        NONE(0, 0, 0),
        ;
        private int mIcon;
        private int mText;
        private int mShowcaseId;

        Type(final int icon, final int text, final int showcaseId) {
            mIcon = icon;
            mText = text;
            mShowcaseId = showcaseId;
        }

        public int getText() {
            return mText;
        }

        public int getIcon() {
            return mIcon;
        }

        public int getShowcaseId() {
            return mShowcaseId;
        }
    }

    public static TutorialUtil newInstance(Type type) {
        TutorialUtil turorialUtil = new TutorialUtil();
        turorialUtil.mType = type;

        return turorialUtil;
    }

    //build
    public void build(FragmentManager manager, Activity activity, View target) {
        //null check
        if (manager == null || activity == null || (target == null && mType != Type.BOOKMARK)) {
            return;
        }

        mManager = manager;

        ShowcaseView.Builder builder = new ShowcaseView.Builder(activity);


        // Only PRODUCTION uses the rounded-rectangle drawer; every other type uses the library's
        // material style.
        if (mType == Type.PRODUCTION) {
            builder.setShowcaseDrawer(new ProductionShowCaseView(activity.getResources()));
        } else {
            //Material Design
            builder.withMaterialShowcase();
        }
        builder.setStyle(R.style.TutorialDialog);
        builder.setShowcaseEventListener(mListener);
        // singleShot records the id, so the showcase with that id is shown at most once.
        builder.singleShot(mType.getShowcaseId());
        //BOOKMARK is shown without a target view
        if (mType != Type.BOOKMARK) {
            builder.setTarget(new ViewTarget(target));
        }
        //build showCaseView
        builder.build();
    }
}
