/*
 * Copies one Story's fields into observable holders that the bookmark cell layout binds to, and
 * keeps the Story itself in mStory for click handlers. Values are read once in the constructor, so
 * later changes to the Story only appear when a new view model is built, as
 * StoryBookMarkAdapter.setItem does.
 */
package jp.ralvivo.app.ui.story.bookmark;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import jp.ralvivo.app.common.DateTimeUtil;
import jp.ralvivo.app.model.cms.Story;

public class StoryBookMarkViewModel {
    public Story mStory;

    public ObservableField<String> mId;
    public ObservableField<String> mTitle;
    public ObservableField<String> mText;
    public ObservableField<String> mCreatedAt;
    public ObservableField<String> url;
    public ObservableInt mBookmarkCount;
    public ObservableBoolean mBookmarkStatus;
    public ObservableField<String> userIcon;
    public ObservableField<String> userFrom;


    StoryBookMarkViewModel(Story story) {
        mId = new ObservableField<>(story.getId());
        mTitle = new ObservableField<>(story.getTitle());
        mText = new ObservableField<>(story.getText());
        // The story's media, service and bookmark objects must all be non-null, or construction
        // fails with a NullPointerException.
        url = new ObservableField<>(story.getMedia().getThumbnail());
        mCreatedAt = new ObservableField<>(DateTimeUtil.dateFormat(story.getCreated_at()));
        userIcon = new ObservableField<>(story.getService().getIcon());
        userFrom = new ObservableField<>(story.getService().getFrom());
        mBookmarkCount = new ObservableInt(story.getBookmark().getCount());
        mBookmarkStatus = new ObservableBoolean(story.getBookmark().getStatus());

        mStory = story;
    }
}
