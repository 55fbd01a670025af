/*
 * Holds the data binding field id constant _all, set to 0.
 */
package com.cydenia.kids;

public class BR {
    public static final int _all = 0;
}
