/*
 * Opens EnterPointActivity in two starting states and checks which activity it starts next. Signed
 * out with no city, it goes to LoginActivity. After signIn, it stores the main content in
 * Preferences and starts MainActivity, which then shows that stored content.
 */
package com.cydenia.kids.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;

import org.junit.Test;

/** Job 1: the launcher routes to sign-in, or fetches the main content and opens the main screen. */
public class StartupTest extends BaseAppTest {

    @Test
    public void noUserAndNoCityOpensLogin() {
        EnterPointActivity enter = open(EnterPointActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), next(enter).getComponent().getClassName());
    }

    @Test
    public void signedInStoresTheMainContentAndOpensMain() {
        signIn("user@kids.test", "user123");
        EnterPointActivity enter = open(EnterPointActivity.class, new Intent());
        Intent main = next(enter);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(Preferences.getMainContent().contents.length > 0);

        MainActivity activity = open(MainActivity.class, main);
        // The list fills asynchronously, so the test waits for a row before reading
        // contentCellName. findViewById returns the first match, which is the first row's name.
        waitFor(() -> activity.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.mainContentsRecyclerView).getChildCount() > 0);
        TextView name = activity.findViewById(R.id.contentCellName);
        assertEquals(Preferences.getMainContent().contents[0].name, name.getText().toString());
    }
}
