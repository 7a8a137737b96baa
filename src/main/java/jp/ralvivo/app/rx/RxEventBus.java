/*
 * App-wide publish and subscribe bus on RxJava 1: post pushes events into one shared subject, and
 * onEvent filters them by type for each subscriber.
 */
package jp.ralvivo.app.rx;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * アプリ内のイベントバス
 * <p>
 * post したイベントは、その型で onEvent している購読者へ、post したスレッドでそのまま届く。
 * 購読していない間のイベントは残らない。
 */
public class RxEventBus {

    /**
     * SerializedSubject lets post be called from several threads at once without breaking onNext
     * ordering rules.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * @return 購読。不要になったら unsubscribe する
     */
    public <T> Subscription onEvent(Class<T> eventClass, Action1<T> action) {
        return mBus.ofType(eventClass).subscribe(action);
    }
}
