/*
 * CMS response for a bookmark: the bookmarked state as a boxed Boolean, which is null when absent,
 * and the Story it refers to.
 */
package jp.ralvivo.app.model.cms;

public class BookmarkResponse extends BaseCmsResponse {
    private Boolean bookmarked;
    private Story content;

    public Boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public Story getContent() {
        return content;
    }

    public void setContent(Story content) {
        this.content = content;
    }
}
