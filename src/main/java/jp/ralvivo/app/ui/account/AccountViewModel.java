/*
 * Holds the icon, label text and badge visibility for one account menu row as observable fields
 * for data binding. newInstance fills them from an AccountFragment.Type and starts the badge as
 * View.INVISIBLE.
 */
package jp.ralvivo.app.ui.account;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

public class AccountViewModel {

    public ObservableField<Drawable> icon = new ObservableField<>();

    public ObservableField<Integer> text = new ObservableField<>();

    public ObservableField<Integer> badge = new ObservableField<>();

    public static AccountViewModel newInstance(AccountFragment.Type type) {
        AccountViewModel vm = new AccountViewModel();
        vm.icon.set(type.getIconResId());
        vm.text.set(type.getText());
        vm.badge.set(View.INVISIBLE);
        return vm;
    }
}
