/*
 * Reception window for one contact channel, used by ContactInformationResponse for phone and chat.
 * The start and end times are split into hour and minute strings rather than numbers, so callers
 * must parse them. The available and off_day flags are boxed Booleans.
 */
package jp.ralvivo.app.model.cms;

public class ReceptionTime {
    private String from_hour;
    private String from_minute;
    private String to_hour;
    private String to_minute;
    /**
     * This flag and off_day stay null when their keys are absent. Unboxing one directly in a
     * condition would throw, so check for null first.
     */
    private Boolean available;
    private  Boolean off_day;

    public String getFrom_hour() {
        return from_hour;
    }

    public void setFrom_hour(String from_hour) {
        this.from_hour = from_hour;
    }

    public String getFrom_minute() {
        return from_minute;
    }

    public void setFrom_minute(String from_minute) {
        this.from_minute = from_minute;
    }

    public String getTo_hour() {
        return to_hour;
    }

    public void setTo_hour(String to_hour) {
        this.to_hour = to_hour;
    }

    public String getTo_minute() {
        return to_minute;
    }

    public void setTo_minute(String to_minute) {
        this.to_minute = to_minute;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Boolean getOff_day() {
        return off_day;
    }

    public void setOff_day(Boolean off_day) {
        this.off_day = off_day;
    }

}
