/*
 * Pairs a screen name with a ScreenView for page tracking. newInstance builds one only when both
 * are present, and getStringData formats it for logging.
 */
package jp.ralvivo.app.model.tracking;

import jp.co.brimetec.engagementanalytics.ScreenView;

public class TrackingPageData {

    private String googleScreenName;
    private ScreenView screenView;

    public TrackingPageData(String googleScreenName, ScreenView screenView) {
        this.googleScreenName = googleScreenName;
        this.screenView = screenView;
    }

    public String getGoogleScreenName() {
        return googleScreenName;
    }

    public void setGoogleScreenName(String googleScreenName) {
        this.googleScreenName = googleScreenName;
    }

    public ScreenView getScreenView() {
        return screenView;
    }

    public void setScreenView(ScreenView screenView) {
        this.screenView = screenView;
    }

    /**
     * 引数のどちらかがnullの場合はnullを返す
     * @return TrackingPageData オブジェクト生成後の返却
     */
    public static TrackingPageData newInstance(String googleScreenName, ScreenView screenView) {
        // Returns null instead of throwing, so callers must check the result before tracking. The
        // public constructor does not make this check.
        if (googleScreenName == null || screenView == null) {
            return null;
        }
        return new TrackingPageData(googleScreenName, screenView);
    }
    /**
     * A screen name of "top" gives "TK_DATA PAGE GA:top".
     */
    public String getStringData() {
        return "TK_DATA PAGE GA:" + getGoogleScreenName();
    }
}
