/*
 * Tab container that builds a new CatalogFragment each time TabFragment asks for its root.
 */
package jp.ralvivo.app.ui.catalog;

import androidx.fragment.app.Fragment;

import jp.ralvivo.app.fragment.common.TabFragment;

public class CatalogTabFragment extends TabFragment {

    @Override
    protected Fragment getRootFragment() {
        return new CatalogFragment();
    }
}
