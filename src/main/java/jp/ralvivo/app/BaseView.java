/*
 * Lets a view be handed the presenter of type T that drives it.
 */
package jp.ralvivo.app;

/**
 * BaseViewインターフェイス
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
