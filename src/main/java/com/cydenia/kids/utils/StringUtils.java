/*
 * Hashes a string to a 32-character lowercase hex MD5 digest, and checks strings for being
 * non-null and non-empty.
 */
package com.cydenia.kids.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {
    public static String md5Sum(String string) {
        byte[] hash = new byte[0];

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.reset();

            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(string.getBytes());
            hash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Signum 1 reads the digest as positive. Leading zeros vanish in toString: a digest
        // starting 0x0a gives 31 digits, which the loop below pads back to 32.
        BigInteger bigInt = new BigInteger(1, hash);
        String result = bigInt.toString(16);

        while (result.length() < 32) {
            result = "0" + result;
        }

        return result;
    }

    public static boolean valid(String value) {
        if(value != null && !value.isEmpty()) {
            return true;
        }
        return false;
    }
}
