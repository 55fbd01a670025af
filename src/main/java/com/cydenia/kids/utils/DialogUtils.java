/*
 * Builds and shows themed dialogs: a date picker, generic alerts, and form dialogs for changing a
 * password or email and for sending a report. Every dialog goes through getAlertDialog or the same
 * theme, and the short message helpers all funnel into showAlert, passing null for the parts they
 * leave out. The password and email dialogs hand the typed text and the dialog itself to an
 * OnChangeProfile listener, and they stay open until that listener dismisses them. The report
 * dialog closes itself once its comment is sent.
 */
package com.cydenia.kids.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydenia.kids.R;

import java.util.Date;

public class DialogUtils {
    /**
     * Opens the picker on the year, month and day that DateUtils extracts from the date; the
     * chosen date arrives through the listener.
     */
    public static void showDatePickerDialog(Context context, Date date, DatePickerDialog.OnDateSetListener listener) {
        new DatePickerDialog(context, R.style.AppThemeDialod, listener, DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date)).show();
    }

    public static AlertDialog.Builder getAlertDialog(Context context) {
        return new AlertDialog.Builder(context, R.style.AppThemeDialod);
    }

    /**
     * Each null text argument leaves that part out, so a null title gives a dialog without a title
     * and a null button label gives no button. A present button with a null listener still closes
     * the dialog, because AlertDialog dismisses after any button click.
     */
    public static void showAlert(Context context, String title, String message, String positiveButton, String negativeButton, CharSequence[] items, DialogInterface.OnClickListener onPositiveButton, DialogInterface.OnClickListener onNegativeButton, DialogInterface.OnClickListener onItemClick) {
        AlertDialog.Builder alertDialog = DialogUtils.getAlertDialog(context);
        if (title != null) {
            alertDialog.setTitle(title);
        }

        if (message != null) {
            alertDialog.setMessage(message);
        }

        if (items != null) {
            alertDialog.setItems(items, onItemClick);
        }

        if (positiveButton != null) {
            alertDialog.setPositiveButton(positiveButton, onPositiveButton);
        }

        if (negativeButton != null) {
            alertDialog.setNegativeButton(negativeButton, onNegativeButton);
        }

        alertDialog.create().show();
    }

    public static void showErrorMessage(Context context, String message) {
        DialogUtils.showAlert(context, context.getResources().getString(R.string.dialog_error_title), message, context.getResources().getString(R.string.dialog_ok), null, null, null, null, null);
    }

    public static void showMessage(Context context, String title, String message) {
        DialogUtils.showAlert(context, title, message, context.getResources().getString(R.string.dialog_ok), null, null, null, null, null);
    }

    public static void showMessage(Context context, String title, String message, DialogInterface.OnClickListener onDialogListener) {
        DialogUtils.showAlert(context, title, message, context.getResources().getString(R.string.dialog_ok), null, null, onDialogListener, null, null);
    }

    /**
     * Uses the string resource as the title only, with no message, and a single OK button.
     */
    public static void showAlertTitle(Context context, int strId) {
        DialogUtils.showAlert(context, context.getResources().getString(strId), null, context.getResources().getString(R.string.dialog_ok), null, null, null, null, null);
    }

    /**
     * Only the Yes button carries the listener; No has none and just closes the dialog.
     */
    public static void showAlertConfirm(Context context, int strId, DialogInterface.OnClickListener onDialogListener) {
        DialogUtils.showAlert(
                context,
                null,
                context.getResources().getString(strId),
                context.getResources().getString(R.string.dialog_yes),
                context.getResources().getString(R.string.dialog_no),
                null,
                onDialogListener,
                null,
                null);
    }

    public static void showChangePasswordDialog(Context context, final OnChangeProfile mListener) {
        AlertDialog.Builder alertDialog = DialogUtils.getAlertDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.layout_change_password, null);
        final EditText current = dialogView.findViewById(R.id.currentPassword);
        final EditText now = dialogView.findViewById(R.id.newPassword);
        final EditText confirm = dialogView.findViewById(R.id.confirmPassword);

        alertDialog.setView(dialogView);
        // Both buttons get null listeners here because the positive click is replaced after the
        // dialog is shown; the built-in handler would otherwise close the dialog on every click.
        alertDialog.setPositiveButton(R.string.dialog_save, null);
        alertDialog.setNegativeButton(R.string.dialog_cancel, null);

        final AlertDialog alert = alertDialog.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                // getButton only returns the button once the dialog is shown, so the override has
                // to happen in onShow. The new click listener replaces AlertDialog's own, which
                // keeps the dialog open until mListener calls dismiss on the dialog it receives,
                // for example after the passwords have been checked.
                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The three fields are read at click time, so the listener gets whatever
                        // is typed then, possibly empty strings.
                        mListener.onChangePassword(current.getText().toString(), now.getText().toString(), confirm.getText().toString(), dialog);
                    }
                });
            }
        });
        alert.show();
    }

    /**
     * Both callbacks receive the dialog so the implementer decides whether to dismiss it or leave
     * it open for corrections.
     */
    public interface OnChangeProfile {
        void onChangePassword(String current, String now, String confirm, DialogInterface dialog);
        void onChangeEmail(String current, String now, DialogInterface dialog);
    }

    public static void showReportDialog(Context context, int title, final OnReport mListener) {
        AlertDialog.Builder alertDialog = DialogUtils.getAlertDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.layout_report, null);
        final EditText comment = dialogView.findViewById(R.id.reportText);
        ((TextView)dialogView.findViewById(R.id.reportTitle)).setText(title);
        alertDialog.setView(dialogView);

        // Unlike the change dialogs, this uses the standard listener, so the dialog closes after
        // sending whether or not the comment is empty.
        alertDialog.setPositiveButton(R.string.dialog_send, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onReportComment(comment.getText().toString());
            }
        });
        alertDialog.setNegativeButton(R.string.dialog_cancel, null);
        alertDialog.create().show();
    }

    public interface OnReport {
        void onReportComment(String comment);
    }

    public static void showChangeEmailDialog(Context context, final OnChangeProfile mListener) {
        AlertDialog.Builder alertDialog = DialogUtils.getAlertDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.layout_change_email, null);
        final EditText current = dialogView.findViewById(R.id.currentEmail);
        final EditText now = dialogView.findViewById(R.id.newEmail);

        alertDialog.setView(dialogView);
        alertDialog.setPositiveButton(R.string.dialog_save, null);
        alertDialog.setNegativeButton(R.string.dialog_cancel, null);

        // Same open-until-dismissed pattern as the password dialog, with two fields instead of
        // three.
        final AlertDialog alert = alertDialog.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mListener.onChangeEmail(current.getText().toString(), now.getText().toString(), dialog);
                    }
                });
            }
        });
        alert.show();
    }
}
