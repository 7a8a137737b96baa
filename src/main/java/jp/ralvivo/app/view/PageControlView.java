/*
 * A LinearLayout that inflates the page-control layout into itself and forwards calls to its child
 * views: the seek bar, the current-page and page-count texts, the related-products button, the
 * triangle image and a bottom spacer. The orientation calls rescale the seek bar position between
 * portrait and landscape page numbering. The guide and thumbnail show/hide calls set currentMode
 * and swap the colors, thumb and background. mBinding is only set outside the layout editor
 * preview, so every forwarding method needs a real runtime instance.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.ScreenUtil;
import jp.ralvivo.app.databinding.LayoutPageControlBinding;

public class PageControlView extends LinearLayout {
    /**
     * Stays null when init returns early in edit mode.
     */
    private LayoutPageControlBinding mBinding;
    /**
     * Read only by isGuideMode; each show/hide pair moves it between NORMAL and one other mode.
     */
    private PageControlView.Mode currentMode;

    public PageControlView(Context context){
        super(context);
        init(context);
    }

    public PageControlView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public PageControlView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        if (this.isInEditMode()) {
            return;
        }
        // Passing this with attachToRoot true makes the inflated views children of this layout.
        // setNavigationBarSpace must run after this line because it reads the spacer from the
        // binding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_page_control, this, true);
        setNavigationBarSpace(context);
        currentMode = Mode.NORMAL;
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener){
        mBinding.seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setRelationProductOnClickListener(OnClickListener onClickListener){
        mBinding.relationProductsButton.setOnClickListener(onClickListener);
    }

    public int getProgress(){
        return mBinding.seekBar.getProgress();
    }

    public void setProgress(int progress){
        mBinding.seekBar.setProgress(progress);
    }

    public void setRelationProductsButtonEnabled(boolean isEnabled){
        mBinding.relationProductsButton.setEnabled(isEnabled);
    }

    public void setCurrentPage(String text){
        mBinding.currentPage.setText(text);
    }

    public void onLandScape(int pagesSize){
        // The position is read before setMax because lowering the max can clamp the seek bar's
        // current progress.
        int pagerPosition = getProgress();
        // Position 0 stays 0, while any later position is shifted by one before halving. For
        // example, progress 3 becomes 4, which gives seek bar 2 and the label "5". Progress 4
        // becomes 5, which gives floor(2.5) = 2 and the label "6".
        if (pagerPosition > 0){
            pagerPosition = pagerPosition + 1;
        }

        // The max is set before the progress so that the new value is checked against the new
        // range.
        mBinding.seekBar.setMax(pagesSize - 1);
        mBinding.pagesSize.setText(String.valueOf(pagesSize));
        setProgress((int)Math.floor(pagerPosition / 2.0));
        setCurrentPage(String.valueOf(pagerPosition + 1));
        mBinding.relationProductsButton.setVisibility(View.INVISIBLE);
    }

    public void onPortrait(int pagesSize){
        int pagerPosition = getProgress();
        mBinding.seekBar.setMax(pagesSize - 1);
        mBinding.pagesSize.setText(String.valueOf(pagesSize));
        // Doubles the landscape index, so progress 2 becomes 4 with the label "5". The max set
        // just above must already allow the larger value, or the seek bar would clamp it.
        setProgress(pagerPosition * 2);
        setCurrentPage(String.valueOf((int)Math.floor(pagerPosition * 2.0) + 1));
        mBinding.relationProductsButton.setVisibility(View.VISIBLE);
    }

    public void onGuideShowing(){
        currentMode = Mode.GUIDE;

        mBinding.seekBar.setEnabled(false);
        // onGuideHiding re-enables the button unconditionally, which overrides any earlier
        // setRelationProductsButtonEnabled(false).
        setRelationProductsButtonEnabled(false);
        mBinding.currentPage.setTextColor(ResourceUtils.getColor(R.color.gray));
        mBinding.seekBar.setThumb(ResourcesCompat.getDrawable(getResources(), R.drawable.catalog_slider_point2, null));
        setBackgroundNotTransparent();
    }

    public void onGuideHiding(){
        currentMode = Mode.NORMAL;

        mBinding.seekBar.setEnabled(true);
        setRelationProductsButtonEnabled(true);
        mBinding.currentPage.setTextColor(ResourceUtils.getColor(R.color.orange));
        mBinding.seekBar.setThumb(ResourcesCompat.getDrawable(getResources(), R.drawable.catalog_slider_point, null));
        setBackgroundTransparent();
    }

    public void onThumbnailShowing(){
        // Unlike guide mode, this leaves the seek bar and button enabled and only swaps the
        // background and triangle.
        currentMode = Mode.THUMBNAIL;
        setBackgroundNotTransparent();
    }

    public void onThumbnailHiding(){
        currentMode = Mode.NORMAL;
        setBackgroundTransparent();
    }

    public void setEnabledSeekBar(boolean isEnabled){
        mBinding.seekBar.setEnabled(isEnabled);
    }

    private void setBackgroundTransparent(){
        // Pairs the page_control_view_bg color with the default triangle;
        // setBackgroundNotTransparent uses the white color with the thumbnail triangle.
        mBinding.container.setBackgroundColor(ResourceUtils.getColor(R.color.page_control_view_bg));
        mBinding.triangle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.page_control_triangle, null));
    }

    private void setBackgroundNotTransparent(){
        mBinding.container.setBackgroundColor(ResourceUtils.getColor(R.color.patagonia_white));
        mBinding.triangle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.page_control_triangle_thumbnail, null));
    }

    public boolean isGuideMode(){
        // Returns false in THUMBNAIL mode.
        return currentMode == Mode.GUIDE;
    }

    public void setNavigationBarSpace(Context context){
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Without soft keys, the spacer keeps the height given in the layout.
        if (ScreenUtil.hasSoftKeys(context, windowManager)) {
            //MEMO:ソフトキーの高さ取得
            int softKeyHeight = ScreenUtil.getSoftButtonBarHeight(windowManager);
            ViewGroup.LayoutParams params = mBinding.navigationBarSpace.getLayoutParams();
            params.height = softKeyHeight;
            // The params object is assigned back so that the view requests a new layout with the
            // changed height.
            mBinding.navigationBarSpace.setLayoutParams(params);
            mBinding.navigationBarSpace.invalidate();
        }
    }

    public void setContentPadding(int left, int top, int right, int bottom){
        mBinding.container.setPadding(left, top, right, bottom);
    }

    public enum Mode{
        NORMAL, THUMBNAIL, GUIDE
    }
}
