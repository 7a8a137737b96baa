/*
 * Single-method callback interface; implementers are notified through onFinish.
 */
package jp.ralvivo.app.event;

public interface WallpaperManageListener {
	void onFinish();
}
