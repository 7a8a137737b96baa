/*
 * Plugs into Retrofit as a call adapter factory. It lets the standard RxJava factory pick the
 * adapter, then wraps each adapter it returns, so errors from the resulting Observable pass
 * through RetrofitException.from before subscribers see them.
 */
package jp.ralvivo.app.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJavaCallAdapterFactory を包み、Observable のエラーを RetrofitException にして購読者へ渡す（CMS用）。
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * The delegate that builds the Call-to-Rx adapters; this class only decorates its output.
     */
    private final RxJavaCallAdapterFactory mOriginal = RxJavaCallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = mOriginal.get(returnType, annotations, retrofit);
        // A null from the delegate means the return type is not one it handles; returning null
        // lets Retrofit try the next registered factory.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> mWrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            mWrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // The body type is passed through unchanged, so converters see the same type they
            // would without the wrapper.
            return mWrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = mWrapped.adapt(call);
            // API は全て Observable を返す。Single などはそのまま渡す。
            if (adapted instanceof Observable) {
                // onErrorResumeNext swaps the failing stream for one that emits the wrapped
                // exception, so the stream still ends in error, but with a RetrofitException.
                return ((Observable<?>) adapted).onErrorResumeNext(
                        throwable -> Observable.error(RetrofitException.from(throwable)));
            }
            return adapted;
        }
    }
}
