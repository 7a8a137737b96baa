/*
 * Holds the display values for one event row as observable fields for data binding, filled once
 * from an EventInfo by newInstance.
 */
package jp.ralvivo.app.ui.account.event;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import java.util.List;

import jp.ralvivo.app.model.cms.EventInfo;
import jp.ralvivo.app.model.cms.Media;

public class EventViewModel {

    //お知らせイベント一覧リストで使用する
    public ObservableField<List<Media>> thumbnail = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Filled from the event's free text, not from a timestamp.
     */
    public ObservableField<String> created_at = new ObservableField<>();
    public ObservableField<Integer> to_detail = new ObservableField<>();

    public EventViewModel() {}

    /**
     * EventInfoからEventViewModelを生成する
     *
     * @param eventInfo お知らせイベントのデータ
     * @return EventViewModel
     */
    public static EventViewModel newInstance(final EventInfo eventInfo) {

        EventViewModel eventViewModel = new EventViewModel();

        eventViewModel.thumbnail.set(eventInfo.getMedia());
        eventViewModel.title.set(eventInfo.getTitle());
        eventViewModel.created_at.set(eventInfo.getFree_text());
        // INVISIBLE rather than GONE keeps the indicator's space in the row whether or not the
        // event has body text to open.
        eventViewModel.to_detail.set(TextUtils.isEmpty(eventInfo.getText())
                ? View.INVISIBLE : View.VISIBLE);

        return eventViewModel;
    }
}
