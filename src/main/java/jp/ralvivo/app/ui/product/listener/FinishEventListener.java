/*
 * Single-method listener interface; finishEvent takes no arguments and returns nothing.
 */
package jp.ralvivo.app.ui.product.listener;

import java.util.EventListener;

/**
 * Activity 終了
 */
public interface FinishEventListener extends EventListener {

    void finishEvent();
}
