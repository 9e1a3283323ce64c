/*
 * Builds one started Volley request queue and an ImageLoader over it, lazily on the first
 * getInstance call. Callers then reach both through that instance, and addToRequestQueue only adds
 * to the shared queue.
 */
package com.telnero.madani.qafla.niyat.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The process's one Volley request queue, built on the application context, and an image loader
 * over it with an in-memory bitmap cache.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private VolleySingleton(Context context) {
        // The queue lives as long as the static instance, so it is given the application context
        // and never holds on to an activity passed in here.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // Holds up to 20 bitmaps.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized, so two threads can't each build a queue. Only the first call's context is
     * used, and the contexts of later calls are ignored.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            // Volley.newRequestQueue starts the queue's threads, so requests added afterwards are
            // sent without a separate start call.
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
