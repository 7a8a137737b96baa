/*
 * Feeds a RecyclerView of chat rows from a list of ChatMainViewModel and picks one of three
 * layouts from each item's mType: other party's message, own message, or own photo. Callers append
 * rows with addYouData, addMyData or addMyPhoto, each followed by an insert notification at the
 * last position, and remove rows with deleteYouData. Binding sets the item as the chatMain
 * data-binding variable. For the two message layouts, when the OGP image is non-empty, a click on
 * the preview area opens the OGP URL in a Custom Tab.
 */
package jp.ralvivo.app.ui.chat.main;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.databinding.CellChatMyBinding;
import jp.ralvivo.app.databinding.CellChatYouBinding;
import jp.ralvivo.app.model.dw.chat.ChatMessage;
import jp.ralvivo.app.ui.chat.ogp.OgpData;
import jp.ralvivo.app.view.ClickEventUtils;

public class ChatMainAdapter extends RecyclerView.Adapter<ChatMainAdapter.ChatViewHolder> {
    /**
     * These codes are stored in each row's mType and returned by getItemViewType;
     * onCreateViewHolder sends any value other than 1 or 2 to the photo layout.
     */
    private final int VIEW_YOU = 1;
    protected final int VIEW_MY = 2;
    protected final int VIEW_PHOTO = 3;

    /**
     * The constructor copies the given elements into its own ArrayList, so later adds or removes
     * on the caller's list do not reach the adapter.
     */
    public List<ChatMainViewModel> mStoryArrayList;

    public ChatMainAdapter(final List<ChatMainViewModel> chatSessionData) {
        mStoryArrayList = new ArrayList<>();
        mStoryArrayList.addAll(chatSessionData);
    }

    public void addYouData(final ChatMessage chatMessage, OgpData ogpData) {
        // Name and text come from the ChatMessage; ChatMainViewModel stamps the row with the
        // current time.
        mStoryArrayList.add(new ChatMainViewModel(VIEW_YOU, chatMessage.getMessageName(), chatMessage.getMessageText(), ogpData));
        notifyItemInserted(mStoryArrayList.size() - 1);
    }

    public void deleteYouData(final ChatMainViewModel chatMessage) {
        // The index is read before removal because notifyItemRemoved needs the old position.
        // ChatMainViewModel does not override equals, so matching is by identity. When the item is
        // absent, remove returns false and no notification is sent.
        final int index = mStoryArrayList.indexOf(chatMessage);
        if (mStoryArrayList.remove(chatMessage)) {
            notifyItemRemoved(index);
        }
    }

    public void addMyData(final String name, final String message, OgpData ogpData) {
        mStoryArrayList.add(new ChatMainViewModel(VIEW_MY, name, message, ogpData));
        notifyItemInserted(mStoryArrayList.size() - 1);
    }

    public void addMyPhoto(final String name, final String message) {
        // Photo rows start with the uploading flag set and carry no OGP data.
        mStoryArrayList.add(new ChatMainViewModel(VIEW_PHOTO, name, message, true, null));
        notifyItemInserted(mStoryArrayList.size() - 1);
    }

    public void reset() {
        // Swaps in a new empty list instead of clearing the old one, so a list read earlier
        // through the public field keeps its rows.
        mStoryArrayList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatViewHolder vh;
        View cellView;
        // All three layouts use the same holder class; onBindViewHolder later tells the binding
        // classes apart with instanceof.
        if (VIEW_YOU == viewType) {
            cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_chat_you, parent, false);
            vh = new ChatViewHolder(cellView);
        } else if (VIEW_MY == viewType) {
            cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_chat_my, parent, false);
            vh = new ChatViewHolder(cellView);
        } else {
            cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_chat_my_photo, parent, false);
            vh = new ChatViewHolder(cellView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        if (VIEW_YOU == holder.getItemViewType()) {
            holder.getBinding().setVariable(BR.chatMain, mStoryArrayList.get(position));
            // The instanceof check guards the cast, and getChatMain() returns the model set on the
            // line above. A row whose OGP data has a null or empty image gets no listener.
            if (holder.getBinding() instanceof CellChatYouBinding && ((CellChatYouBinding)holder.getBinding()).getChatMain().isExistsOgpUrl()) {
                LinearLayout ogpPreViewArea = ((CellChatYouBinding) holder.getBinding()).ogpPreViewArea;
                // The OgpData is captured at bind time, so a click opens the URL of the item bound
                // then.
                OgpData data = ((CellChatYouBinding) holder.getBinding()).getChatMain().mOgpData.get();
                ClickEventUtils.INSTANCE.setViewOnClickListener(ogpPreViewArea, v -> {
                    CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(holder.itemView.getContext());
                    // isExistsOgpUrl has already required this value to be non-null before the
                    // listener was attached.
                    Objects.requireNonNull(data);
                    customTabsIntent.launchUrl(holder.itemView.getContext(), Uri.parse(data.getUrl()));
                });
            }
        } else if (VIEW_MY == holder.getItemViewType()) {
            holder.getBinding().setVariable(BR.chatMain, mStoryArrayList.get(position));
            // Same handling as the other party's branch, using the own-message binding class.
            if (holder.getBinding() instanceof CellChatMyBinding && ((CellChatMyBinding)holder.getBinding()).getChatMain().isExistsOgpUrl()) {
                LinearLayout ogpPreViewArea = ((CellChatMyBinding) holder.getBinding()).ogpPreViewArea;
                OgpData data = ((CellChatMyBinding) holder.getBinding()).getChatMain().mOgpData.get();
                ClickEventUtils.INSTANCE.setViewOnClickListener(ogpPreViewArea, v -> {
                    CustomTabsIntent customTabsIntent = ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(holder.itemView.getContext());
                    Objects.requireNonNull(data);
                    customTabsIntent.launchUrl(holder.itemView.getContext(), Uri.parse(data.getUrl()));
                });
            }
        } else {
            // Photo rows only bind the model and have no preview click handling.
            holder.getBinding().setVariable(BR.chatMain, mStoryArrayList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored mType comes back to onCreateViewHolder as viewType.
        return mStoryArrayList.get(position).mType;
    }

    @Override
    public int getItemCount() {
        return mStoryArrayList.size();
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding mBinding;

        public ChatViewHolder(View convertView) {
            super(convertView);
            convertView.setClickable(true);
            // DataBindingUtil.bind returns null for a layout without data-binding tags, and
            // onBindViewHolder uses getBinding without a null check, so all three layouts must be
            // data-binding layouts.
            mBinding = DataBindingUtil.bind(convertView);
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
