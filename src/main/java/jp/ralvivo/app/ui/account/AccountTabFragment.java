/*
 * Account tab whose root screen is a new AccountFragment, handed to the shared tab base class.
 */
package jp.ralvivo.app.ui.account;

import androidx.fragment.app.Fragment;

import jp.ralvivo.app.fragment.common.TabFragment;

/**
 * アカウントタブ
 */
public class AccountTabFragment extends TabFragment {

    @Override
    protected Fragment getRootFragment() {
        return new AccountFragment();
    }
}
