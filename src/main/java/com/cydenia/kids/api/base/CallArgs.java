/*
 * String-keyed HashMap whose add returns the map so puts chain; a repeated key overwrites.
 */
package com.cydenia.kids.api.base;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class CallArgs extends HashMap<String,Object> {

    public CallArgs add(String key, Object value) {
        put(key, value);
        return this;
    }

}
