/*
 * Builds an image loader at startup and stores it in s3.a_2.b. The loader has a disk cache in the
 * app cache directory capped by a byte size, and a memory cache whose builder field b is 0.25. An
 * ImageMapper is its only interceptor, and it uses the RGB_565 bitmap config.
 */
package com.belnoro.startup

import F8.z_2
import android.content.Context
import android.graphics.Bitmap
import androidx.startup.Initializer
import f3.s
import image.ImageMapper
import s3.f_2
import tf.d_2

internal class CoilInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val diskCacheBuilder = v3.a_2()
        val cacheDir = context.cacheDir
        diskCacheBuilder.a = z_2.l(cacheDir)
        diskCacheBuilder.g = d_2.c
        diskCacheBuilder.c = .0
        // 1024 * 1024 * 40 = 41,943,040 bytes, that is 40 MiB.
        diskCacheBuilder.f = 1024L * 1024 * 40
        val diskCache = diskCacheBuilder.a()

        val memoryCacheBuilder = B3.a_2(context)
        memoryCacheBuilder.b = .25
        val memoryCache = memoryCacheBuilder.a()

        val imageLoaderBuilder = f_2(context)
        // Each D3.c_2.a call takes the current defaults and applies one override. The later call
        // at the RGB_565 line starts from this result, so both overrides are kept.
        imageLoaderBuilder.b = D3.c_2.a(imageLoaderBuilder.b, H3.a_2(100), null, 32751)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        // Only the interceptor list is filled; mappers, keyers, fetchers and decoders are passed
        // empty.
        interceptors.add(ImageMapper())
        imageLoaderBuilder.f = s3.b_2(s.L(interceptors), s.L(mappers), s.L(keyers), s.L(fetchers), s.L(decoders))
        imageLoaderBuilder.d = lazyOf(diskCache)
        imageLoaderBuilder.c = lazyOf(memoryCache)
        imageLoaderBuilder.b = D3.c_2.a(imageLoaderBuilder.b, null, Bitmap.Config.RGB_565, 32703)
        val imageLoader = imageLoaderBuilder.a()
        // The loader is published under the class lock of s3.a_2, so code synchronizing on that
        // class sees the fully built loader.
        synchronized(s3.a_2::class.java) {
            s3.a_2.b = imageLoader
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
