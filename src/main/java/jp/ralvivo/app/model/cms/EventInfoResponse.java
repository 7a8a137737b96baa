/*
 * Wraps the event list that the JSON carries under the key results, mapped by SerializedName onto
 * eventInfoList.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventInfoResponse extends BaseCmsResponse {

    @SerializedName("results")
    private List<EventInfo> eventInfoList;

    public List<EventInfo> getEventInfoList() {
        return eventInfoList;
    }
}
