/*
 * Holds the icon and service name of one Sns entry as observable fields for the cell layout to
 * bind to; newInstance copies both values from the entry once.
 */
package jp.ralvivo.app.ui.account.setting.official;

import androidx.databinding.ObservableField;

import jp.ralvivo.app.model.cms.Sns;

public class OfficialViewModel {
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();

    public static OfficialViewModel newInstance(Sns sns) {
        OfficialViewModel model = new OfficialViewModel();

        model.icon.set(sns.getIcon());
        model.text.set(sns.getService());

        return model;
    }

}
