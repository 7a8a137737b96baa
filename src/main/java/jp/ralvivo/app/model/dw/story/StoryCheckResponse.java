/*
 * Carries one flag from a story check response saying whether the story is the newest.
 */
package jp.ralvivo.app.model.dw.story;

public class StoryCheckResponse {

    /**
     * 最新であるか
     */
    public boolean newest;

    public boolean isNewest() {
        return newest;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }
}
