/*
 * Stores and reads app-wide settings through PreferencesUtils, always with the context from
 * Application.getAppContext(), each value under its own string key declared below. Objects such as
 * the signed-in User, the Registration, the ResultMain content and the review Date go through the
 * overload that also takes a class. Numbers, flags and strings use simpler overloads that take
 * only a fallback value. deviceToken() is the only method with logic of its own: it creates and
 * stores an identifier the first time it is needed.
 */
package com.cydenia.kids;

import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.Date;
import java.util.UUID;

public class Preferences {

    /**
     * Keys for the stored entries; each getter must use the same key as its setter, and renaming a
     * key leaves values already written under the old name unread.
     */
    private static final String AUTH_USER  	                = "auth_user";
    private static final String REG_USER  	                = "reg_user";
    private static final String MAIN_CONTENT    	        = "main_content";
    private static final String CITY_ID  	                = "city_id";
    private static final String APP_REVIEW_DATE             = "app_review_date";
    private static final String APP_REVIEW_CANCEL           = "app_review_cancel";
    private static final String APP_TOKEN                   = "app_token";
    private static final String STAT_ID                     = "stat_id";
    private static final String CONTENT_ID                  = "content_id";
    private static final String CONTENT_TYPE                = "content_type";
    private static final String PUSH_FORM                   = "push_form";


    public static void setAuthUser(User data)  {
        PreferencesUtils.putValue(Application.getAppContext(),AUTH_USER, data,true);
    }

    public static User getAuthUser()   {
        // A new User is handed to PreferencesUtils as the fallback value, so the caller gets an
        // empty User object rather than null when this key holds nothing.
        return PreferencesUtils.getValue(Application.getAppContext(), AUTH_USER, new User(), User.class);
    }

    public static void setRegUser(Registration data)  {
        PreferencesUtils.putValue(Application.getAppContext(),REG_USER, data,true);
    }

    public static Registration getRegUser()   {
        return PreferencesUtils.getValue(Application.getAppContext(), REG_USER, new Registration(), Registration.class);
    }

    public static void setMainContent(ResultMain data)  {
        PreferencesUtils.putValue(Application.getAppContext(),MAIN_CONTENT, data,true);
    }

    public static ResultMain getMainContent()   {
        return PreferencesUtils.getValue(Application.getAppContext(), MAIN_CONTENT, new ResultMain(), ResultMain.class);
    }


    public static void setCityId(long data)  {
        PreferencesUtils.putValue(Application.getAppContext(),CITY_ID, data);
    }

    public static long getCityId()   {
        // The cast makes the fallback a long, so the call resolves to the long overload; a plain 0
        // would be an int literal and pick a different one.
        return PreferencesUtils.getValue(Application.getAppContext(), CITY_ID, (long) 0);
    }


    public static void setAppReviewDate(Date date)  {
        PreferencesUtils.putValue(Application.getAppContext(), APP_REVIEW_DATE, date,true);
    }

    public static Date getAppReviewDate()   {
        // Unlike the other object getters, the fallback here is null, so callers must handle the
        // case where no review date has been stored yet.
        return PreferencesUtils.getValue(Application.getAppContext(), APP_REVIEW_DATE, null, Date.class);
    }

    public static void setAppReviewCancel(boolean flag)  {
        PreferencesUtils.putValue(Application.getAppContext(),APP_REVIEW_CANCEL, flag);
    }

    public static boolean getAppReviewCancel()   {
        // Reads false until setAppReviewCancel has stored a value.
        return PreferencesUtils.getValue(Application.getAppContext(), APP_REVIEW_CANCEL, false);
    }

    /**
     * Returns the stored token if there is one. Otherwise it creates a random UUID string, stores
     * it under APP_TOKEN and returns it, so later calls get that same value once it has been
     * written.
     */
    public static String deviceToken() {

        String token = PreferencesUtils.getValue(Application.getAppContext(),APP_TOKEN,null);
        if(token != null) return token;

        token = UUID.randomUUID().toString();

        PreferencesUtils.putValue(Application.getAppContext(),APP_TOKEN,token,true);

        return token;
    }


    public static void setStatId(String data)  {
        PreferencesUtils.putValue(Application.getAppContext(),STAT_ID, data,true);
    }

    public static String getStatId()   {
        return PreferencesUtils.getValue(Application.getAppContext(), STAT_ID, "");
    }


    public static void setContentId(String data)  {
        PreferencesUtils.putValue(Application.getAppContext(),CONTENT_ID, data,true);
    }

    public static String getContentId()   {
        return PreferencesUtils.getValue(Application.getAppContext(), CONTENT_ID, "");
    }

    public static void setContentType(String data)  {
        PreferencesUtils.putValue(Application.getAppContext(),CONTENT_TYPE, data,true);
    }

    public static String getContentType()   {
        return PreferencesUtils.getValue(Application.getAppContext(), CONTENT_TYPE, "");
    }


    public static void setPushForm(boolean data)  {
        PreferencesUtils.putValue(Application.getAppContext(),PUSH_FORM, data);
    }

    public static boolean getPushForm()   {
        return PreferencesUtils.getValue(Application.getAppContext(), PUSH_FORM, false);
    }




}
