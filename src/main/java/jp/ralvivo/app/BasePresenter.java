/*
 * Lets a view forward its lifecycle to a presenter through start and destroy.
 */
package jp.ralvivo.app;

/**
 * BasePresenterインターフェイス
 *
 * Fragmentなどのライフサイクルイベントをpresenterに通知する
 */
public interface BasePresenter {

    void start();
    void destroy();

}
