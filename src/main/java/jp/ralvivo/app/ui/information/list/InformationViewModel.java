package jp.ralvivo.app.ui.information.list;

import android.view.View;

import androidx.databinding.ObservableField;

import jp.ralvivo.app.model.cms.Information;

/**
 * Row model for one information item; each field is set once in newInstance, and a later set()
 * notifies any bound view.
 */
public class InformationViewModel {

    // データを更新するたびにNotifyする
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> created_at = new ObservableField<>();
    public ObservableField<Integer> unread = new ObservableField<>(); // visible or invisible

    /**
     * Factory method to create in view model from in model
     *
     * @param in input model
     * @return created view model
     */
    public static InformationViewModel newInstance(Information in) {
        InformationViewModel ret = new InformationViewModel();
        ret.title.set(in.getTitle());
        ret.url.set(in.getUrl());
        ret.created_at.set(in.getPublishFromToString());
        // Read items use INVISIBLE rather than GONE, so the unread marker keeps its space and rows
        // line up either way.
        ret.unread.set(in.isRead() ? View.INVISIBLE : View.VISIBLE);
        return ret;
    }

}
