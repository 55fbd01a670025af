/*
 * Sends a request on an offer as one user, then reads it as the company that owns the offer. It
 * checks the company's forms list, its unread marker, the form detail and delete mode. Each step
 * waits for lists and dialogs that fill asynchronously, and backend.state is inspected directly to
 * confirm the read flag and the deletion.
 */
package com.cydenia.kids.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.activities.content.RequestActivity;
import com.cydenia.kids.ui.activities.form.FormActivity;
import com.cydenia.kids.ui.activities.form.FormsActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Job 35: a company's forms, their unread badge, delete mode and a form's detail. */
public class FormsTest extends BaseAppTest {

    @Test
    public void aRequestOnAnOfferReachesItsCompanysFormsAndIsReadThere() {
        signIn("user@kids.test", "user123");
        // Offer 3 is passed as a long extra. Its request is expected in the forms of the delfin
        // account signed in below.
        RequestActivity request = open(RequestActivity.class, new Intent().putExtra("id", 3L));
        ((TextView) request.findViewById(R.id.requestComment)).setText("Есть места в группе?");
        request.findViewById(R.id.requestSend).performClick();
        waitFor(() -> "Заявка отправлена".equals(dialogText()));

        signIn("delfin@kids.test", "delfin123");
        FormsActivity forms = open(FormsActivity.class, new Intent());
        RecyclerView list = forms.findViewById(R.id.forms);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Есть места в группе?", text(list.getChildAt(0), R.id.formComment));
        // A visible formBage marks the new form as unread for the company.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.formBage).getVisibility());

        list.getChildAt(0).findViewById(R.id.formContainer).performClick();
        Intent detail = next(forms);
        assertEquals(FormActivity.class.getName(), detail.getComponent().getClassName());
        FormActivity form = open(FormActivity.class, detail);
        RecyclerView fields = form.findViewById(R.id.form);
        // The detail shows five fields, with the comment last at position 4. That row may not be
        // laid out yet, so the list is scrolled and the test waits for its view.
        assertEquals(5, fields.getAdapter().getItemCount());
        assertEquals("Имя", text(fields.getChildAt(0), R.id.formFieldName));
        fields.scrollToPosition(4);
        waitFor(() -> fields.getLayoutManager().findViewByPosition(4) != null);
        assertEquals("Есть места в группе?", text(fields.getLayoutManager().findViewByPosition(4), R.id.formFieldValue));
        // Opening the detail should clear the unread flag in the backend. The last entry in the
        // forms list is the one just sent.
        waitFor(() -> !backend.state.forms.get(backend.state.forms.size() - 1).unread);
    }

    @Test
    public void deleteModeOutlivesTheReloadAfterADelete() {
        signIn("company@kids.test", "company123");
        FormsActivity forms = open(FormsActivity.class, new Intent());
        RecyclerView list = forms.findViewById(R.id.forms);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.formDelete).getVisibility());

        // The menu item goes straight to onOptionsItemSelected as a RoboMenuItem, so no toolbar
        // menu has to be inflated.
        forms.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.formDelete).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.formDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the test waits for both the dialog text and the shorter list, since
        // the list reloads after a delete.
        waitFor(() -> "Заявка удалена".equals(dialogText()) && list.getChildCount() == 1);
        assertFalse(backend.state.forms.stream().anyMatch(f -> f.id == 701));
        // The remaining row still shows its delete button, so delete mode outlived the reload.
        // Selecting the item again turns it off.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.formDelete).getVisibility());

        forms.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.formDelete).getVisibility() == View.GONE);
    }

}
