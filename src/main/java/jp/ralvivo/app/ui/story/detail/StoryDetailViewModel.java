/*
 * Turns one CMS Story into observable holders for the story detail screen's data binding. All
 * values are computed once, in the constructor. Text and media values are copied into
 * ObservableField, ObservableInt and ObservableBoolean holders, and the view type decides whether
 * the web view or the text block is shown. The share text and the share-button flag are built from
 * the title-or-text and the original URL. getStringVisible lets layouts hide empty strings, and
 * getRootPage returns the page name given at construction to callers in this package.
 */
package jp.ralvivo.app.ui.story.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.DateTimeUtil;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SNSCellUtil;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.cms.Service;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.model.cms.ViewType;

@SuppressWarnings("WeakerAccess")
public class StoryDetailViewModel {
    public ObservableField<String> mId;
    public ObservableField<String> mTitle;
    public ObservableField<String> mText;
    public ObservableField<String> mWebUrl;
    public ObservableInt mWebViewVisibility;
    public ObservableInt mTextVisibility;
    public ObservableField<String> mMainImage;
    public ObservableInt mMainImageW;
    public ObservableInt mMainImageH;
    public ObservableField<String> mCount;
    public ObservableField<String> mUrl;
    public ObservableField<String> mCreatedAt;
    public ObservableField<String> mViewCount;
    public ObservableInt mBookmarkCount;
    public ObservableBoolean mBookmarkStatus;
    public ObservableField<Service> mService;
    public ObservableField<List<Media>> mMediaList;
    public ObservableField<String> mVideoId;
    public ObservableField<String> mVideoCount;
    public ObservableBoolean mVideoType;
    public ObservableField<String> mShareText;
    public ObservableBoolean mIsShowShareButton;
    public String mRootPageName;

    /**
     * Some fields are assigned only on some paths. mWebUrl stays null when the URL is null or
     * empty, mMainImageW and mMainImageH stay null without media, and mBookmarkCount and
     * mBookmarkStatus stay null without a bookmark, so bindings that read them must handle null.
     */
    StoryDetailViewModel(Story story, String rootPage) {
        this.mId = new ObservableField<>(story.getId());
        this.mTitle = new ObservableField<>(story.getTitle());
        this.mText = new ObservableField<>(story.getText());

        // The story URL is parsed into a Uri, passed through
        // ChromeCustomTabsHelper.getAntennaParamUrl, and stored back as a string.
        if (story.getUrl() != null && !"".equals(story.getUrl())) {
            this.mWebUrl = new ObservableField<>(ChromeCustomTabsHelper.getAntennaParamUrl(Uri.parse(story.getUrl())).toString());
        }
        // WEB_VIEW and BROWSER both show the web view and hide the text. Every other view type,
        // including null, does the reverse.
        if (ViewType.WEB_VIEW == story.getViewType() || ViewType.BROWSER == story.getViewType()) {
            this.mWebViewVisibility = new ObservableInt(View.VISIBLE);
            this.mTextVisibility = new ObservableInt(View.GONE);
        } else {
            this.mWebViewVisibility = new ObservableInt(View.GONE);
            this.mTextVisibility = new ObservableInt(View.VISIBLE);
        }
        if (story.getMedia() != null) {
            this.mMainImage = new ObservableField<>(story.getMedia().getThumbnail());
            this.mMainImageW = new ObservableInt(story.getMedia().getWidth());
            this.mMainImageH = new ObservableInt(story.getMedia().getHeight());
        } else {
            this.mMainImage = new ObservableField<>();
        }
        // getMediaList() is used without a null check, so the story must carry a list; an empty
        // list gives the text "0".
        this.mCount = new ObservableField<>(String.valueOf(story.getMediaList().size()));
        this.mUrl = new ObservableField<>(story.getMedia() != null ? story.getMedia().getThumbnail() : null);
        this.mCreatedAt = new ObservableField<>(DateTimeUtil.dateFormat(story.getCreated_at()));
        this.mViewCount = new ObservableField<>(String.valueOf(story.getMediaList().size()));
        if (story.getBookmark() != null) {
            this.mBookmarkCount = new ObservableInt(story.getBookmark().getCount());
            this.mBookmarkStatus = new ObservableBoolean(story.getBookmark().getStatus());
        }
        this.mService = new ObservableField<>(story.getService());
        this.mMediaList = new ObservableField<>(story.getMediaList());
        this.mVideoId = new ObservableField<>(story.getVideo_id());
        this.mVideoCount = new ObservableField<>(story.getVideo_view_count());
        // The video flag is true only when the media type exactly equals the video type string
        // resource; missing media or a null type gives false.
        if (story.getMedia() != null && story.getMedia().getType() != null) {
            mVideoType = new ObservableBoolean(story.getMedia().getType()
                    .equals(ResourceUtils.getString(R.string.story_service_type_video)));
        } else {
            mVideoType = new ObservableBoolean(false);
        }
        this.mRootPageName = rootPage;
        // The title is used when it is non-empty and the body text otherwise, together with the
        // original URL. An empty result leaves mShareText null instead of an empty field.
        String shareText = SNSCellUtil.getSharedText(!TextUtils.isEmpty(story.getTitle()) ? story.getTitle() : story.getText(), story.getOriginal_url());
        this.mShareText = TextUtils.isEmpty(shareText) ? null : new ObservableField<>(shareText);
        // The share button depends only on the original URL being non-empty, not on whether share
        // text was built.
        this.mIsShowShareButton = new ObservableBoolean(!TextUtils.isEmpty(story.getOriginal_url()));
    }

    /**
     * Null or empty text maps to GONE, and any other text, whitespace included, maps to VISIBLE.
     */
    public int getStringVisible(String text) {
        return text == null || "".equals(text) ? View.GONE : View.VISIBLE;
    }

    String getRootPage() {
        return this.mRootPageName;
    }
}
