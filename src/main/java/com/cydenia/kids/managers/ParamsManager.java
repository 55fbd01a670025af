package com.cydenia.kids.managers;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.objects.User;

/**
 * Holds screen-to-screen navigation state: selected rubric ids and labels, the current city, a
 * retailer country, reload flags for list screens and a post being edited. The city is persisted
 * in Preferences. Everything else lives only in memory and returns to its defaults on reset().
 */
public class ParamsManager extends BaseManager {
    private long mContentRubric;
    private String mNewPostRubricString;
    private String mRetailerRubricString;
    private String mRetailerCountryString;
    private long mRetailerRubric;
    private long mPostRubric;
    private long mNewPostRubric;
    private long mCity;

    /**
     * Public flags that screens set and read to decide whether to refetch. Content, retailer and
     * post lists start as needing a reload, while the single-post and my-posts screens do not.
     */
    public boolean contentReload;
    public boolean retailerReload;
    public boolean postsReload;
    public boolean postReload;
    public boolean myPostsReload;


    public Post myPostEdit;

    public ParamsManager(ManagersLayer managersLayer) {
        super(managersLayer);
        mContentRubric = 0;
        mRetailerRubric = 0;
        mPostRubric = 0;
        mNewPostRubric = 0;
        mCity = 0;
        contentReload = true;
        retailerReload = true;
        postsReload = true;
        postReload = false;
        myPostsReload = false;
        myPostEdit = null;
    }

    public boolean isCity(){
        // Zero means no city is chosen. Unlike getCity, this does not count the built-in default.
        if(mCity != 0) return true;
        if(Preferences.getCityId() != 0) return true;
        return false;
    }
    public long getCity(){
        // Resolution order: the cached value, then the stored city, then 12. Whatever is found is
        // cached, so once a value is cached, later changes to Preferences are not seen until
        // setCity or reset.
        if(mCity == 0){
            mCity = Preferences.getCityId();
            if(mCity == 0)
                mCity = 12;
        }
        return mCity;
    }
    public void setCity(long mCity) {
        Preferences.setCityId(mCity);
        this.mCity = mCity;
    }


    public long getContentRubric() {
        return mContentRubric;
    }
    public void setContentRubric(long mContentRubric) {
        this.mContentRubric = mContentRubric;
    }


    public long getRetailerRubric() {
        return mRetailerRubric;
    }
    public void setRetailerRubric(long mRetailerRubric) {
        this.mRetailerRubric = mRetailerRubric;
    }


    public long getPostRubric() {
        return mPostRubric;
    }
    public void setPostRubric(long mPostRubric) {
        this.mPostRubric = mPostRubric;
    }

    public String getRubricName(long id, Rubric[] rubrics) {
        for (Rubric r: rubrics) {
            // Returns the name of the first rubric with a matching id, or a fixed fallback label
            // if none matches. A null array would throw.
            if(id == r.id) return r.name;
        }
        return "Рубрики";
    }


    public long getNewPostRubric() {
        return mNewPostRubric;
    }
    public void setNewPostRubric(long mNewPostRubric) {
        this.mNewPostRubric = mNewPostRubric;
    }

    public String getNewPostRubricString() {
        return mNewPostRubricString;
    }
    public void setNewPostRubricString(String mNewPostRubricString) {
        this.mNewPostRubricString = mNewPostRubricString;
    }

    public void setRetailerRubricString(String mRetailerRubricString) {
        this.mRetailerRubricString = mRetailerRubricString;
    }

    public String getRetailerRubricString() {
        return mRetailerRubricString;
    }

    public void setRetailerCountryString(String mRetailerCountryString) {
        this.mRetailerCountryString = mRetailerCountryString;
    }

    public String getRetailerCountryString() {
        // Lazily resolved once: the logged-in user's country if it is non-empty, otherwise a fixed
        // default. The result is cached, so logging in later does not change it until reset() or a
        // setter runs.
        if(mRetailerCountryString == null && CommonManager.getManagers().getAuthManager().isAuth()){
            User u = Preferences.getAuthUser();
            if(u.country != null && !u.country.isEmpty())
                mRetailerCountryString = u.country;
        }
        if(mRetailerCountryString == null)
            mRetailerCountryString = "Россия";
        return mRetailerCountryString;
    }

    /**
     * Restores the constructor's defaults and also clears the rubric and country strings.
     * myPostEdit is left as it is.
     */
    public void reset(){
        mContentRubric = 0;
        mRetailerRubric = 0;
        mPostRubric = 0;
        mNewPostRubric = 0;
        mNewPostRubricString = null;
        mCity = 0;
        mRetailerRubricString = null;
        mRetailerCountryString = null;
        contentReload = true;
        retailerReload = true;
        postsReload = true;
        postReload = false;
        myPostsReload = false;
    }
}
