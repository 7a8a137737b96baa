/*
 * Sets Glide's caches when the module is applied. The memory cache and bitmap pool get twice the
 * sizes that Glide's MemorySizeCalculator derives for the device, and the disk cache is built with
 * a size of zero bytes. The chosen sizes are logged in whole megabytes.
 */
package jp.ralvivo.app.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

import jp.ralvivo.app.common.log.EAPLogger;

/**
 * Glideのキャッシュ設定
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        // For example, a calculated memory cache of 8 MB becomes 16 MB here.
        int memoryCacheSize = calculator.getMemoryCacheSize() * 2;
        int bitmapPoolSize = calculator.getBitmapPoolSize() * 2;
        /** Disk系は使わないので、0Bを渡す */
        DiskCache.Factory diskCacheFactory = () -> DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(context), 0);

        // Integer division truncates, so 1.5 MB is logged as 1MB.
        EAPLogger.d("Glide memoryCacheSize:" + memoryCacheSize / 1024 / 1024 + "MB");
        EAPLogger.d("Glide BitmapPoolSize:" + bitmapPoolSize / 1024 / 1024 + "MB");
        EAPLogger.d("Glide DiskCacheSize:" + 0 + "B");

        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize));
        builder.setDiskCache(diskCacheFactory);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
