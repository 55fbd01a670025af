/*
 * Returns a new array one slot longer than the given one, with the element in the last slot.
 */
package com.cydenia.kids.utils;

import java.util.Arrays;

public class ArrayUtils {
    public static <T> T[] append(T[] array, T element) {
        int length = array.length;
        array = Arrays.copyOf(array, length + 1);
        array[length] = element;
        return array;
    }
}
