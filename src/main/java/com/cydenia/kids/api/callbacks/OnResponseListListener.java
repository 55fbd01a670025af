/*
 * Callback receiving an array, a long count and an error string together.
 */
package com.cydenia.kids.api.callbacks;

public interface OnResponseListListener<T> {
    void onComleteAndFailure(T[] result, long count, String error);
}
