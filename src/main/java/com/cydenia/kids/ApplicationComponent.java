/*
 * Holds a Context given at construction and returns it unchanged from getContext.
 */
package com.cydenia.kids;

import android.content.Context;

public class ApplicationComponent{

    private Context mContext;

    public ApplicationComponent(Context context){
        mContext = context;
    }

    public Context getContext(){
        return mContext;
    }
}
