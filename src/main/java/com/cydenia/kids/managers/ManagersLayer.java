/*
 * Holds the single process-wide set of managers, created once by init(). The managers are built
 * during construction and each receives this layer, so they can reach one another. The getters
 * throw IllegalStateException until init() has run.
 */
package com.cydenia.kids.managers;

import android.content.Context;

import com.cydenia.kids.ApplicationComponent;

public class ManagersLayer extends ApplicationComponent {

    public static ManagersLayer init(Context context) {
        // Double-checked locking on a volatile field, so only one instance is created even if
        // several threads call init at once. Later calls ignore their context.
        if (sInstance == null) {
            synchronized (ManagersLayer.class) {
                if (sInstance == null) {
                    sInstance = new ManagersLayer(context);
                }
            }
        }

        return sInstance;
    }

    private static volatile ManagersLayer sInstance;

    /**
     * Field initializers run after super(context), so BaseManager can already read this layer's
     * context when each manager is constructed.
     */
    private final AuthManager mAuthManager = new AuthManager(this);
    private final ParamsManager mParamsManager = new ParamsManager(this);
    private final ContentManager mContentManager = new ContentManager(this);


    public AuthManager getAuthManager() {
        throwIfNotInitialized();

        return sInstance.mAuthManager;
    }
    public ParamsManager getParamsManager() {
        throwIfNotInitialized();

        return sInstance.mParamsManager;
    }
    public ContentManager getContentManager() {
        throwIfNotInitialized();

        return sInstance.mContentManager;
    }

    private static void throwIfNotInitialized() {
        if (sInstance == null) {
            synchronized (ManagersLayer.class) {
                if (sInstance == null) {
                    throw new IllegalStateException("ManagersLayer is not initialized");
                }
            }
        }
    }

    private ManagersLayer(Context context) {
        super(context);
    }
}
