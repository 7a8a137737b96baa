/*
 * Holds the map height as an ObservableInt, so bound layouts update when it changes.
 */
package jp.ralvivo.app.ui.store.map;

import androidx.databinding.ObservableInt;

public class StoreMapViewModel {

    public ObservableInt mMapHeite;

    StoreMapViewModel(int mapHeight) {
        mMapHeite = new ObservableInt(mapHeight);
    }

}
