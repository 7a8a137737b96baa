/*
 * Image view whose loadImage passes a URL to ImageManager, along with the image's width and height
 * and a target width when both sizes are known.
 */
package jp.ralvivo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jp.ralvivo.app.common.ImageManager;

/**
 * ImageView that loads an image sized to the given dimensions.
 */
public class CustomSizeImageView extends AppCompatImageView {

	private int mWidth;

	public CustomSizeImageView(Context context) {
		this(context, null);
		init(context, null, 0);
	}

	public CustomSizeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		if(isInEditMode()) return;
	}

	public void loadImage(String url, int w, int h, int width) {
		// A null URL returns early and leaves the current image in place.
		if (url == null) {
			return;
		}

		// If either w or h is 0, the overload that takes no size information is used.
		if (h != 0 && w != 0) {
			ImageManager.loadImage(this, url, width, w, h);
		} else {
			ImageManager.loadImage(this, url);
		}
	}
}
