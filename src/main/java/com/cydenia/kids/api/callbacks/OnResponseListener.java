/*
 * Callback receiving one result and an error string in one method.
 */
package com.cydenia.kids.api.callbacks;

public interface OnResponseListener<T> {
    void onComleteAndFailure(T result, String error);
}
