/*
 * Holds the data binding for one search result row. The binding is made once when the holder is
 * created and reused each time StoreSearchAdapter binds new data.
 */
package jp.ralvivo.app.ui.store;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolderをRecyclerviewに設定
 */
public class StoreShopViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    public StoreShopViewHolder(View convertView) {
        super(convertView);
        convertView.setClickable(true);
        mBinding = DataBindingUtil.bind(convertView);
    }

    /**
     * @return mBinding ViewDataBinding値
     */
    public ViewDataBinding getBinding(){
        return mBinding;
    }
}
