/*
 * Dagger module supplying a single SessionManager, scoped by @Singleton to its component and built
 * from whatever DemandwareApiService the graph provides.
 */
package jp.ralvivo.app;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.SessionManager;

/**
 * アプリ全体で共有するオブジェクト用モジュール
 */
@Module
public class AppModule {

    /**
     * @param application アプリケーション（MyApplication.onCreate から渡される）
     */
    public AppModule(MyApplication application) {
    }

    /**
     * セッション管理プロバイダ
     * @param demandwareApiService DemandwareApiService
     * @return SessionManager
     */
    @Singleton
    @Provides
    SessionManager provideSessionManager(DemandwareApiService demandwareApiService) {
        // Runs once per component because of @Singleton, and later injections reuse this instance.
        return new SessionManager(demandwareApiService);
    }
}
