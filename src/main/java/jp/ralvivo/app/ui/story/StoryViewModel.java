/*
 * Copies a Story into observable fields for data-binding layouts and keeps the original in mStory.
 * Values are read once in the constructor, so later changes to the story do not reach these
 * fields.
 */
package jp.ralvivo.app.ui.story;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import jp.ralvivo.app.common.DateTimeUtil;
import jp.ralvivo.app.model.cms.Story;

public class StoryViewModel {
    public ObservableField<String> mId;
    public ObservableField<String> mTitle;
    public ObservableField<String> mSubtitle;
    public ObservableField<String> mText;
    public ObservableField<String> mUrl;
    public ObservableField<String> mMoveUrl;
    public ObservableInt mMediaWidth;
    public ObservableInt mMediaHeight;
    public ObservableField<String> mCreatedAt;
    public ObservableField<String> mUserIcon;
    public ObservableField<String> mUserFrom;
    public ObservableInt mBookmarkCount;
    public ObservableBoolean mBookmarkStatus;
    public ObservableBoolean mIsNew;
    public ObservableInt mWindowWidth;
    public Story mStory;

    /**
     * Leaves every field null.
     */
    public StoryViewModel() {}

    public StoryViewModel(Story story, final int windowWidth) {
        mId = new ObservableField<>(story.getId());
        mTitle = new ObservableField<>(story.getTitle());
        mSubtitle = new ObservableField<>(story.getSubtitle());
        mText = new ObservableField<>(story.getText());
        // getMedia() and getService() are dereferenced without checks, so both must be non-null.
        mUrl = new ObservableField<>(story.getMedia().getThumbnail());

        // mMoveUrl stays null for media that is not a movie.
        if (story.getMedia().isMovie()) {
            mMoveUrl = new ObservableField<>(story.getMedia().getFile());
        }
        mMediaWidth = new ObservableInt(story.getMedia().getWidth());
        mMediaHeight = new ObservableInt(story.getMedia().getHeight());
        mCreatedAt = new ObservableField<>(DateTimeUtil.dateFormat(story.getCreated_at()));
        mUserIcon = new ObservableField<>(story.getService().getIcon());
        mUserFrom = new ObservableField<>(story.getService().getFrom());
        // Without bookmark data, both bookmark fields stay null, so bound layouts have to handle
        // that.
        if (story.getBookmark() != null) {
            mBookmarkCount = new ObservableInt(story.getBookmark().getCount());
            mBookmarkStatus = new ObservableBoolean(story.getBookmark().getStatus());
        }
        mIsNew = new ObservableBoolean(story.isNew());
        mWindowWidth = new ObservableInt(windowWidth);
        mStory = story;
    }
}
