/*
 * Shows event notices as list rows, keeping each EventInfo beside the EventViewModel built from it
 * so that a tap can hand the source item to the listener. setData appends a page to both lists and
 * clear empties them, so an owner that wants to start over calls clear before setData. Each row
 * binds its view model through data binding, and the row count follows the view-model list.
 */
package jp.ralvivo.app.ui.account.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellAccountEventBinding;
import jp.ralvivo.app.model.cms.EventInfo;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    /**
     * Parallel to mEventViewModelList: entries at the same index describe the same event, so both
     * lists must grow and shrink together.
     */
    private List<EventInfo> mEventInfoList = new ArrayList<>();
    private List<EventViewModel> mEventViewModelList = new ArrayList<>();
    private OnItemClickListener mListener;

    public EventAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Appends rather than replaces, which lets paged results accumulate; an empty list adds
     * nothing but still triggers a refresh.
     */
    public void setData(List<EventInfo> eventInfoList) {
        for (EventInfo eventInfo: eventInfoList) {
            EventViewModel eventViewModel = EventViewModel.newInstance(eventInfo);
            mEventViewModelList.add(eventViewModel);
        }

        // dataが変更されたことの通知
        notifyDataSetChanged();

        // dataの保持
        mEventInfoList.addAll(eventInfoList);
    }

    public void clear() {
        mEventInfoList.clear();
        mEventViewModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_account_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EventViewModel eventViewModel = mEventViewModelList.get(position);
        holder.getBinding().setEventViewModel(eventViewModel);
        holder.getBinding().executePendingBindings();
        // The listener is read when the row is tapped, so setOnItemClickListener must be called
        // before any tap; the position is the one captured at bind time.
        holder.itemView.setOnClickListener(
                view -> mListener.onClick(view, mEventInfoList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mEventViewModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CellAccountEventBinding mBinding;

        public ViewHolder(final View view) {
            super(view);
            view.setClickable(true);
            mBinding = DataBindingUtil.bind(view);
        }

        public CellAccountEventBinding getBinding() {
            return mBinding;
        }

    }

    public interface OnItemClickListener {
        void onClick(View view, EventInfo eventInfo);
    }
}
