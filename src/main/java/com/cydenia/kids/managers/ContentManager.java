/*
 * Keeps in-memory lists of the user's favourite content ids, followed user ids and chosen rubric
 * ids, mirrored into the stored auth user. loadUserData fills them at startup, and each send*
 * method toggles one id on the server and then replaces the whole list with the server's answer.
 * The set* methods assume Preferences holds an authenticated user, since they assign its fields
 * directly.
 */
package com.cydenia.kids.managers;

import android.content.Context;
import android.widget.Toast;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.User;

import java.util.ArrayList;

public class ContentManager extends BaseManager {
    private ArrayList<Long> mFav;
    private ArrayList<Long> mSub;
    private ArrayList<Long> mRubrics;

    public ContentManager(ManagersLayer managersLayer) {
        super(managersLayer);

        mFav = new ArrayList<>();
        mSub = new ArrayList<>();
        mRubrics = new ArrayList<>();
    }
    /**
     * Clears only the in-memory lists. The stored auth user is cleared separately by logOut.
     */
    public void reset(){
        mRubrics.clear();
        mSub.clear();
        mFav.clear();
    }

    //RUBRIC
    public void setRubrics(long[] rubrics){
        // A null array leaves the current list and the stored user unchanged. This is what keeps
        // the old state when a request returns no data.
        if(rubrics == null) return;

        mRubrics.clear();
        for (long r: rubrics) {
            mRubrics.add(r);
        }
        User u = Preferences.getAuthUser();
        u.rubrics = rubrics;
        Preferences.setAuthUser(u);
    }
    public boolean isRubric(long rubric){
        for(Long l: mRubrics){
            // The Long is unboxed here, so this compares values and not references. Lookup is a
            // linear scan.
            if(l == rubric) return true;
        }
        return false;
    }
    public void sendRubric(final Context activContext, long rubricId, final OnResponseListener<Boolean> listener){
        boolean rb = isRubric(rubricId);
        // Toggles the rubric: if it is already chosen, the request removes it, otherwise it adds
        // it. The listener receives that direction even when the request fails.
        final boolean isAdd = !rb;
        CommonManager.getApp().getUserApi().rubrics(rubricId, isAdd, new OnResponseListener<User>() {
            @Override
            public void onComleteAndFailure(User object, String error) {
                // The list is refreshed only when the server returns a user. On failure the old
                // list stays.
                if(object != null)
                    setRubrics(object.rubrics);
                listener.onComleteAndFailure(isAdd, error);
            }
        });
    }

    //SUB
    public int getSub(){
        // Returns the number of followed users, not their ids.
        return  mSub.size();
    }
    public void setSub(long[] sub){
        if(sub == null) return;

        mSub.clear();
        for (long s: sub) {
            mSub.add(s);
        }
        User u = Preferences.getAuthUser();
        u.sub = sub;
        Preferences.setAuthUser(u);
    }
    public boolean isSub(long subId){
        for(Long l: mSub){
            if(l == subId) return true;
        }
        return false;
    }
    public void sendSub(final Context activContext, User subUser, final OnResponseListener<Boolean> listener){
        boolean isSub = isSub(subUser.id);
        final boolean isAdd = !isSub;
        CommonManager.getApp().getUserApi().follow(subUser.id, isAdd, new OnResponseListener<long[]>() {
            @Override
            public void onComleteAndFailure(long[] object, String error) {
                // On failure the array is usually null, so setSub keeps the previous list. The
                // toast is shown only when error is null.
                setSub(object);
                if(error == null) {
                    if (isAdd)
                        Toast.makeText(activContext, activContext.getString(R.string.profile_add_follow), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(activContext, activContext.getString(R.string.profile_delete_follow), Toast.LENGTH_LONG).show();
                }

                listener.onComleteAndFailure(isAdd, error);
            }
        });
    }

    //FAV
    public void setFav(long[] fav){
        if(fav == null) return;

        mFav.clear();
        for (long f: fav) {
            mFav.add(f);
        }
        User u = Preferences.getAuthUser();
        u.fav = fav;
        Preferences.setAuthUser(u);
    }
    public boolean isFav(long contentId){
        for(Long l: mFav){
            if(l == contentId) return true;
        }
        return false;
    }
    public void sendFav(final Context activContext, Content content, final OnResponseListener<Boolean> listener){
        // The server takes an action string, chosen from the current favourite state. It removes
        // the content if it is already a favourite and adds it otherwise.
        String action = (isFav(content.id)) ? "delete" : "add";
        final boolean isAdd = action.equals("add");
        CommonManager.getApp().getContentApi().fav(content.id, action, new OnResponseListener<long[]>() {
            @Override
            public void onComleteAndFailure(long[] object, String error) {
                setFav(object);
                if(error == null) {
                    if (isAdd)
                        Toast.makeText(activContext, activContext.getString(R.string.content_add_fav), Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(activContext, activContext.getString(R.string.content_delete_fav), Toast.LENGTH_LONG).show();
                }
                listener.onComleteAndFailure(isAdd, error);
            }
        });
    }
}
