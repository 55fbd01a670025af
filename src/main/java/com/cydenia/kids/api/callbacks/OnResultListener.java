/*
 * Callback with one method that receives a single result value.
 */
package com.cydenia.kids.api.callbacks;

public interface OnResultListener<T> {
    void onComleteResult(T result);
}
