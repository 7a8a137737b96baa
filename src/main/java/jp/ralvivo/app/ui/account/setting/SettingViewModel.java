/*
 * Holds the observable values that a settings row binds to, filled once by newInstance from a
 * SettingFragment.Type: the title string resource, the subtext, and the two flags converted to
 * visibility constants.
 */
package jp.ralvivo.app.ui.account.setting;

import android.view.View;

import androidx.databinding.ObservableField;

public class SettingViewModel {
    public ObservableField<Integer> text = new ObservableField<>();
    public ObservableField<String> subtext = new ObservableField<>();
    public ObservableField<Integer> show_detail = new ObservableField<>();
    public ObservableField<Integer> show_subtext = new ObservableField<>();

    public static SettingViewModel newInstance(SettingFragment.Type type) {
        SettingViewModel model = new SettingViewModel();
        model.text.set(type.getText());
        model.subtext.set(type.getSubtext());
        // Both flags map true to VISIBLE and false to GONE, so every current Type gets a visible
        // detail and a hidden subtext.
        model.show_detail.set((type.isShow_detail()) ? View.VISIBLE : View.GONE);
        model.show_subtext.set((!type.isShow_subtext()) ? View.GONE : View.VISIBLE);
        return model;
    }
}
