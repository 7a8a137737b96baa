/*
 * Holds the title, message and image for the sign-in prompt of one feature, keyed by feature.
 */
package jp.ralvivo.app.model.cms;

/**
 * ログイン誘導ダイアログの文言と画像（機能ごと）.
 */
public class SignInResource {

    /** 機能名（ConfigurationsManager の SIGN_IN_FEATURE_*） */
    private String feature;

    private String image;

    private String title;

    private String message;

    public String getFeature() {
        return feature;
    }

    /**
     * Every field has a setter, so instances can be filled in code as well as by parsing.
     */
    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
