/*
 * Callback with a single no-argument method, carrying no result or error.
 */
package com.cydenia.kids.api.callbacks;

public interface OnEmptyListener {
    void onComlete();
}
