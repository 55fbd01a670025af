/*
 * Collects the backend base URLs, relative endpoint paths, response status strings and a log tag
 * used across the app. Endpoint paths are built by joining the prefix constants, so most read as
 * api/v1/area/name, while the cashback ones skip the version segment. The paths carry no leading
 * slash, and both default base URLs end with one. responseOk compares a result string with the
 * success marker.
 */
package com.cydenia.kids;

public class Constants {
    // The system properties api.url and cashback.api.url point the app at another backend.
    public static final String API_URL = System.getProperty("api.url", "https://app-backend.example/");
    /**
     * The cashback backend has its own base URL and, like API_URL, falls back to the built-in
     * default when its property is unset.
     */
    public static final String CASHBACK_API_URL = System.getProperty("cashback.api.url", "http://rewards-service.example/");
    public static final int ANIMATION_DEFAULT_DURATION = 200;

    /**
     * Every endpoint path starts with API_PREFIX; API_V adds the version segment for all groups
     * except Cashback.
     */
    public final static String API_PREFIX = "api/";
    public final static String API_V = "v1/";

    /**
     * Each area prefix ends in a slash so it can be joined directly with an endpoint name, e.g.
     * AUTH_PREFIX plus login gives auth/login.
     */
    public static final String AUTH_PREFIX = "auth/";
    public static final String CONTENT_PREFIX = "content/";
    public static final String MAIN_PREFIX = "main/";
    public static final String CARD_PREFIX = "card/";
    public static final String CHAT_PREFIX = "chat/";
    public static final String FEED_PREFIX = "feed/";
    public static final String USER_PREFIX = "user/";

    public static final String TAG_LOG = "RK_App_log";

    /**
     * Matching is exact and case sensitive: only "ok" returns true, so "OK" or "error" return
     * false, and a null result throws NullPointerException because equals is called on it.
     */
    public static boolean responseOk(String result){
        return result.equals(ResponseResult.OK);
    }

    /**
     * Status strings for comparing result values; responseOk checks only OK.
     */
    public static class ResponseResult{
        public static final String OK = "ok";
        public static final String ERROR = "error";
    }

    /**
     * Groups relative endpoint paths by backend area; each nested class holds only string
     * constants.
     */
    public static class Method {

        /**
         * These paths sit straight under api/ with no version, e.g. USER resolves to
         * api/user_rs_cashback.php.
         */
        public static class Cashback{
            public static final String USER = API_PREFIX + "user_rs_cashback.php";
            public static final String CATEGORIES = API_PREFIX + "categories.php";
            public static final String RETAILERS = API_PREFIX + "ratailers.php";
        }

        // Auth
        public static class Auth {
            /**
             * Traced through the prefixes, LOGIN is "api/" + "v1/" + "auth/" + "login", giving
             * api/v1/auth/login.
             */
            public static final String LOGIN = API_PREFIX + API_V + AUTH_PREFIX + "login";
            public static final String REGISTRATION = API_PREFIX + API_V + AUTH_PREFIX + "registration";
            public static final String RECOVERY_PASSWORD = API_PREFIX + API_V + AUTH_PREFIX + "recovery-password";
            public static final String CITY = API_PREFIX + API_V + AUTH_PREFIX + "city";
        }

        // Content
        public static class Content {
            public static final String CITY = API_PREFIX + API_V + CONTENT_PREFIX + "city";
            public static final String LIST = API_PREFIX + API_V + CONTENT_PREFIX + "list";
            public static final String MAP = API_PREFIX + API_V + CONTENT_PREFIX + "map";
            public static final String DETAIL = API_PREFIX + API_V + CONTENT_PREFIX + "detail";
            public static final String  WRITE = API_PREFIX + API_V + CONTENT_PREFIX + "write";
            public static final String  FAV = API_PREFIX + API_V + CONTENT_PREFIX + "fav";

            /**
             * Form paths follow the same pattern, e.g. FORMS_UNREAD resolves to
             * api/v1/content/forms-unread.
             */
            public static final String  FORM = API_PREFIX + API_V + CONTENT_PREFIX + "form";
            public static final String  FORMS = API_PREFIX + API_V + CONTENT_PREFIX + "forms";
            public static final String  FORM_UNREAD = API_PREFIX + API_V + CONTENT_PREFIX + "form-unread";
            public static final String  FORMS_UNREAD = API_PREFIX + API_V + CONTENT_PREFIX + "forms-unread";
            public static final String  FORM_DELETE = API_PREFIX + API_V + CONTENT_PREFIX + "form-delete";

            /**
             * These two spell their area segment inline instead of using CONTENT_PREFIX:
             * HELP_WRITE gives api/v1/help/write.php and STAT gives api/v1/content/stat_push.php.
             */
            public static final String  HELP_WRITE = API_PREFIX + API_V + "help/write.php";
            public static final String  STAT = API_PREFIX + API_V + "content/stat_push.php";
        }

        // Main
        public static class Main {
            public static final String  CONTENT = API_PREFIX + API_V + MAIN_PREFIX + "content";
        }

        // Card
        public static class Card {
            public static final String BUY = API_PREFIX + API_V + CARD_PREFIX + "buy";
            public static final String CHECK = API_PREFIX + API_V + CARD_PREFIX + "check";
            public static final String ACTIVATE = API_PREFIX + API_V + CARD_PREFIX + "activate";
            public static final String COUPON = API_PREFIX + API_V + CARD_PREFIX + "coupon";
        }

        // Chat
        public static class Chat {
            public static final String CHATS = API_PREFIX + API_V + CHAT_PREFIX + "chats";
            public static final String CHAT = API_PREFIX + API_V + CHAT_PREFIX + "chat";
            public static final String MESSAGES = API_PREFIX + API_V + CHAT_PREFIX + "messages";
            public static final String MESSAGE = API_PREFIX + API_V + CHAT_PREFIX + "message";
            public static final String UNREAD = API_PREFIX + API_V + CHAT_PREFIX + "unread";
            public static final String CHAT_DELETE = API_PREFIX + API_V + CHAT_PREFIX + "chat_delete";
        }

        // Feed
        public static class Feed {
            public static final String FEEDS = API_PREFIX + API_V + FEED_PREFIX + "feeds";
            public static final String FEED = API_PREFIX + API_V + FEED_PREFIX + "feed";
            public static final String NOTIFY = API_PREFIX + API_V + FEED_PREFIX + "notify";
            public static final String COMMENTS = API_PREFIX + API_V + FEED_PREFIX + "comments";
            public static final String COMMENT = API_PREFIX + API_V + FEED_PREFIX + "comment";
            public static final String DELETE = API_PREFIX + API_V + FEED_PREFIX + "delete";
        }

        // User
        public static class User {
            /**
             * User paths write the user/ segment literally rather than through USER_PREFIX; some
             * end in .php and others do not, e.g. GET_CATEGORIES is api/v1/user/categories.php
             * while PROFILE is api/v1/user/profile.
             */
            public static final String GET_CATEGORIES = API_PREFIX + API_V + "user/categories.php";
            public static final String HOBBIES = API_PREFIX + API_V + "user/hobbies.php";
            public static final String ADDITIONAL_INFO = API_PREFIX + API_V + "user/additional_info.php";
            public static final String CHANGE_AVATAR = API_PREFIX + API_V + "user/change_avatar";
            public static final String CHANGE_PASSWORD = API_PREFIX + API_V + "user/change_password";
            public static final String CHANGE_EMAIL = API_PREFIX + API_V + "user/change_email";
            public static final String GET_PROFILE = API_PREFIX + API_V + "user/get_profile";
            public static final String PUSH_TOKEN = API_PREFIX + API_V + "user/fcm_token";
            public static final String REPORT = API_PREFIX + API_V + "user/report";
            public static final String RUBRICS = API_PREFIX + API_V + "user/rubrics";
            public static final String CONTENTS = API_PREFIX + API_V + "user/contents";
            public static final String FAV = API_PREFIX + API_V + "user/fav";
            public static final String FEEDS = API_PREFIX + API_V + "user/feeds";
            public static final String FOLLOW = API_PREFIX + API_V + "user/follow";
            public static final String PROFILE = API_PREFIX + API_V + "user/profile";
            public static final String SUBSCRIBERS = API_PREFIX + API_V + "user/subscribers";
            public static final String USER_PROFILE = API_PREFIX + API_V + "user/user_profile";
        }
    }
}
