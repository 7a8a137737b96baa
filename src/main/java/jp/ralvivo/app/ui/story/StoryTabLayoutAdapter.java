/*
 * Builds the tabs of a RecyclerTabLayout from the ViewPager it wraps: the pager's adapter gives
 * the count, and StoryFragmentPagerAdapter.getValueAt gives each tab's title and content type. The
 * tab at the current indicator position is marked selected and shows its bottom line.
 * toggleNewInfoReadBadge stores whether the badge should show and rebinds every tab, and only tabs
 * of the NOTICE type show it. Tapping a tab moves the pager to that page with a smooth scroll.
 */
package jp.ralvivo.app.ui.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import jp.ralvivo.app.databinding.StoryTabItemBinding;

/**
 * ストーリー画面上部のタブ。ViewPager（StoryFragmentPagerAdapter）のページと同じ数・同じ題名で並べ、
 * 表示中のページのタブに下線を引く。お知らせタブには未読のお知らせがあるときバッジを出す。
 */
public class StoryTabLayoutAdapter extends RecyclerTabLayout.Adapter<StoryTabLayoutAdapter.ViewHolder> {

    private boolean mShowNewInfoBadge = false;

    public StoryTabLayoutAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    /**
     * @param isNewInfoRead 最新のお知らせを既読なら true（バッジを消す）
     */
    public void toggleNewInfoReadBadge(boolean isNewInfoRead) {
        mShowNewInfoBadge = !isNewInfoRead;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StoryTabItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The pager's adapter must be a StoryFragmentPagerAdapter for this cast, since titles and
        // content types come from it.
        StoryFragmentPagerAdapter adapter = (StoryFragmentPagerAdapter) getViewPager().getAdapter();
        boolean selected = position == getCurrentIndicatorPosition();
        StoryFragmentPagerAdapter.PageItem item = adapter.getValueAt(position);
        holder.binding.title.setText(item.title);
        holder.binding.title.setSelected(selected);
        // INVISIBLE keeps the line's space, so a tab keeps the same height whether it is selected
        // or not.
        holder.binding.bottomLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        boolean isNotice = item.contentType == StoryFragmentPagerAdapter.PageItem.ContentType.NOTICE;
        holder.binding.badge.setVisibility(isNotice && mShowNewInfoBadge ? View.VISIBLE : View.GONE);
        // The holder's position is read at tap time, so the click goes to the page this tab shows
        // now.
        holder.itemView.setOnClickListener(v -> getViewPager().setCurrentItem(holder.getAdapterPosition(), true));
    }

    @Override
    public int getItemCount() {
        // With no adapter on the pager there are no tabs, so onBindViewHolder, which reads that
        // adapter, is not called before one is set.
        return getViewPager().getAdapter() == null ? 0 : getViewPager().getAdapter().getCount();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StoryTabItemBinding binding;

        ViewHolder(StoryTabItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
