/*
 * Static helpers shared across the app: loading stored user data into the managers, loading images
 * through Picasso, percent-encoding URLs, logging out, timing the rate-us prompt, and sending the
 * push token. They reach the managers through Application.getInstance().getManagers(), so the
 * application and its ManagersLayer must already exist. loadUserData and logOut are counterparts:
 * the first copies the stored auth user into ParamsManager and ContentManager, and the second
 * clears the stored user data and resets both managers.
 */
package com.cydenia.kids.managers;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cydenia.kids.Application;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.models.objects.User;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonManager {
    public static Application getApp(){
        return Application.getInstance();
    }
    public static ManagersLayer getManagers(){
        return getApp().getManagers();
    }

    public static void loadUserData(){
        // Assumes an authenticated user is stored, because its fields are read directly. Each
        // setter below also writes the values back into Preferences.
        User u = Preferences.getAuthUser();
        long cityId = u.cityId;
        long[] fav = u.fav;
        long[] sub = u.sub;
        long[] rubric = u.rubrics;

        getManagers().getParamsManager().setCity(cityId);
        getManagers().getContentManager().setFav(fav);
        getManagers().getContentManager().setSub(sub);
        getManagers().getContentManager().setRubrics(rubric);
    }

    public static void fetchImage(Context activContext, Object image){
        // Any value that is not a String is ignored. Spaces are turned into %20 before the
        // Cyrillic part is encoded. fetch() only warms Picasso's cache and does not show the
        // image.
        if(image instanceof String) {
            String str = (String) image;
            if(str == null) return;
            str = str.replaceAll(" ", "%20");

            Picasso.get().load(convertUrl(str)).fetch();
        }
    }
    public static void loadImage(Context activContext, Object image, final ImageView imageView){
        // An Integer is taken as a drawable resource id, and a String as an image URL. Values of
        // any other type leave the view unchanged.
        if(image instanceof Integer) {
            imageView.setImageResource((Integer) image);
        }
        if(image instanceof String){
            String str = (String) image;
            if(str == null) return;
            str = str.replaceAll(" ", "%20");
            // Both callbacks only log the result, so a failed load leaves the view as it was.
            Picasso.get().load(convertUrl(str)).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("777888","Load success");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("777888","Load error");
                }
            });
        }
    }
    //URL
    public static String urlEncode(String url){
        // Spaces are replaced after convertUrl runs. The matched word never contains spaces, so
        // URLEncoder never turns a space into "+".
        return convertUrl(url).replaceAll(" ", "%20");
    }
    // Percent-encodes the first Cyrillic word (or word group) found in the URL
    public static String convertUrl(String url){
        // Compound patterns come before the plain word, so at each position the longest joined
        // group wins. For example, in "/a/кот_дом.jpg" the second alternative matches "кот_дом" as
        // one unit, and URLEncoder leaves the "_" unchanged.
        String regex = "[А-я]+_+[А-я]+_[А-я]+|[А-я]+_+[А-я]+|[А-я]+-+[А-я]+-+[А-я]+|[А-я]+-+[А-я]+|[А-я]+[0-9]+[А-я]+|[0-9]+[А-я]+|[А-я]+";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        if(m.find()){
            String word = m.group(0);
            try {
                String enc = URLEncoder.encode(word,"UTF-8");
                // Only the first match is encoded, but replace() changes every occurrence of that
                // exact text in the URL.
                url = url.replace(word,enc);
            } catch(UnsupportedEncodingException e){

            }


        }

        return url;
    }



    //LOGOUT
    public static void logOut(){
        // Stored data is cleared first, then the in-memory state of both managers is reset.
        Preferences.setAuthUser(null);
        Preferences.setRegUser(null);
        Preferences.setMainContent(null);

        getManagers().getParamsManager().reset();
        getManagers().getContentManager().reset();
    }

    //RATE US
    public static boolean isShowAppRate(){
        Date rate = Preferences.getAppReviewDate();

        if(rate == null) {
            // The first call with no stored date schedules the prompt seven days ahead and returns
            // false. Later calls return true once the current time reaches that date.
            addedAppReviewDays(7);
            return false;
        }
        Date now = new Date();
        return now.getTime() >= rate.getTime();
    }
    public static void addedAppReviewDays(int days){
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.DATE adds whole days to the current time, so calling this with 7 makes the
        // prompt due one week from now.
        c.add(Calendar.DATE, days);
        Date newDate = c.getTime();

        Preferences.setAppReviewDate(newDate);
    }

    //PUSH
    public static void sendPushToken(){
        // Runs asynchronously. On failure it logs and stops, a null or empty token is not sent,
        // and the server's reply is ignored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                //send token
                Log.d(TAG_LOG, "FCM -> token received");

                if(task.getResult() == null || task.getResult().isEmpty()) return;
                CommonManager.getApp().getUserApi().pushToken(task.getResult(), "", new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String object, String error) {

                    }
                });
            }
        });
    }
}
