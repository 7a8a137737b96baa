/*
 * Shows order inquiries as one flat list in which each inquiry row is followed by rows for its
 * details. Each row's OrderViewModel carries a type that selects the view type, the layout and the
 * binding variable, and taps pass that view model to the listener. setData replaces the whole
 * list.
 */
package jp.ralvivo.app.ui.account.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.OrderInquiry;
import jp.ralvivo.app.model.cms.OrderInquiryDetail;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Compared with each view model's type field; TYPE_HEADER picks the header layout and any
     * other value the data layout.
     */
    public  static final int TYPE_HEADER = 0;

    public  static final int TYPE_DATA = 1;

    private List<OrderViewModel> mOrderViewModels = new ArrayList<>();

    private OrderAdapter.OnItemClickListener listener;

    public OrderAdapter() {
    }

    public void setOnItemClickListener(OrderAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<OrderInquiry> orderInquiries) {

        // A new list replaces the old one. Two inquiries with three and one details give six rows:
        // header, three data rows, header, data row.
        mOrderViewModels = new ArrayList<>();

        for (OrderInquiry orderInquiry : orderInquiries) {
            mOrderViewModels.add(OrderViewModel.newInstance(orderInquiry));

            for (OrderInquiryDetail orderInquiryDetail : orderInquiry.getDetails()) {
                mOrderViewModels.add(OrderViewModel.newInstance(orderInquiryDetail));
            }
        }

        // dataが変更されたことの通知
        notifyDataSetChanged();
    }

    public void clear() {
        mOrderViewModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_order_list_header, parent, false);
            return new OrderAdapter.ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_order_list_data, parent, false);
            return new OrderAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {
        final OrderViewModel orderViewModel = mOrderViewModels.get(position);

        // Each layout gets its own variable; ViewDataBinding.setVariable returns false and sets
        // nothing when the layout does not declare that variable.
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.getBinding().setVariable(BR.orderHeaderView, orderViewModel);
        } else {
            holder.getBinding().setVariable(BR.orderDataView, orderViewModel);
        }
        // Applies the bound values now, so a recycled row does not briefly show the previous item.
        holder.getBinding().executePendingBindings();

        // Captures the view model rather than the position; the listener must be set before any
        // tap because it is read on click.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, orderViewModel);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mOrderViewModels.get(position).type.get();
    }

    @Override
    public int getItemCount() {
        return mOrderViewModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mBinding;

        public ViewHolder(final View view) {
            super(view);
            // Typed as the generic ViewDataBinding because header and data rows inflate different
            // layouts.
            mBinding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

    }

    public interface OnItemClickListener {
        void onClick(View view, OrderViewModel orderViewModel);
    }
}
