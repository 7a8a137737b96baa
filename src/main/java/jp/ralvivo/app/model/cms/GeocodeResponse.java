/*
 * CMS response for a location lookup, giving a prefecture name and a city. The accessors are
 * camelCase, but the field, and so the key, is prefecture_name.
 */
package jp.ralvivo.app.model.cms;

public class GeocodeResponse extends BaseCmsResponse {
    private String prefecture_name;
    private String city;

    public String getPrefectureName() {
        return prefecture_name;
    }

    public void setPrefectureName(String prefecture) {
        this.prefecture_name = prefecture;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
