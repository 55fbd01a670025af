/*
 * Shortcuts for view visibility, fade animations, hiding the soft keyboard, partial margin changes
 * and coloring views. The color helpers take resource ids and resolve them through ContextCompat.
 */
package com.cydenia.kids.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isInvisible(View view) {
        return view.getVisibility() == View.INVISIBLE;
    }

    //fades in to alpha for View.VISIBLE, otherwise fades out and then applies visibility
    public static void animateView(final View view, final int visibility, float alpha, int duration) {
        // For VISIBLE the alpha is reset to 0, so the view fades in from transparent. With
        // animateView(v, GONE, 1f, 300), v stays visible while alpha runs down to 0 over 300 ms,
        // then it is set to GONE, and the alpha argument is ignored.
        boolean show = visibility == View.VISIBLE;
        if (show) {
            view.setAlpha(0);
        }

        // The view stays visible in both directions so the fade itself can be seen; the final
        // visibility waits for the end callback.
        view.setVisibility(View.VISIBLE);

        view.animate().setDuration(duration)
                .alpha(show ? alpha : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        view.setVisibility(visibility);
                    }
                });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        // fall back to a new view when nothing has focus
        if (focusedView == null) {
            // A freshly created view is not attached to a window, so its window token is null.
            focusedView = new View(activity);
        }
        //Hide keyboard
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
            int defaultTop = p.topMargin;
            int defaultLeft = p.leftMargin;
            int defaultBottom = p.bottomMargin;
            int defaultRight = p.rightMargin;
            // A negative value keeps that side's current margin; setMargins(v, -1, 16, -1, -1)
            // changes only the top margin, to 16.
            p.setMargins(left < 0 ? defaultLeft : left, top < 0 ? defaultTop : top, right < 0 ? defaultRight : right, bottom < 0 ? defaultBottom : bottom);
            // requestLayout makes the changed params take effect; views whose params are not
            // margin params are left untouched.
            v.requestLayout();
        }
    }

    public static void setBGColor(Context context, View view, int resourceColor) {
        Drawable background = view.getBackground();
        // A GradientDrawable is recolored in place, keeping its shape and stroke. A ColorDrawable
        // or a missing background is replaced by a plain color, and other drawable types stay as
        // they are.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable)background).setColor(ContextCompat.getColor(context, resourceColor));
        }

        if (background instanceof ColorDrawable) {
            view.setBackgroundColor(ContextCompat.getColor(context, resourceColor));
        }

        if (background == null) {
            view.setBackgroundColor(ContextCompat.getColor(context, resourceColor));
        }
    }

    public static void setStrokeColor(Context context, View view, int resourceColor, int strokeWidth) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable)background).setStroke(strokeWidth, ContextCompat.getColor(context, resourceColor));
        }
    }

    public static void setTextColor(Context context, TextView view, int resourceColor) {
        view.setTextColor(ContextCompat.getColor(context, resourceColor));
    }

    public static int getColorForResourceName(Context context, String colorName) {
        // Returns a color resource id, not a color value, and 0 when no color of that name exists;
        // pass the id to getColorForResource.
        return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
    }

    public static int getColorForResource(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
