/*
 * Declares an empty public class with no members of its own.
 */
package com.cydenia.kids;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
