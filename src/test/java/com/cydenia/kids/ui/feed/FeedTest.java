/*
 * Feed and messaging screens are tested: the feed and its tabs, a post, comments, new and edited
 * posts, the user's own posts, notifications, chats and a conversation. A second group checks
 * rules such as paging, tab switches during a load, rubric filtering and who sees owner controls.
 * The helpers rebuild the intents the app itself passes. enter signs in and stores the main
 * content, openFeed opens the feed from it, and feedIntent fetches a post from the feed API.
 * pickPhoto answers the photo chooser with a registered image. row scrolls until a position has a
 * holder. dialog and message read the latest alert null-safely.
 */
package com.cydenia.kids.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.activities.content.ShareActivity;
import com.cydenia.kids.ui.activities.notify.ChatsActivity;
import com.cydenia.kids.ui.activities.notify.MessagesActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.activities.post.CommentActivity;
import com.cydenia.kids.ui.activities.post.NewPostActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.activities.post.PostsActivity;
import com.cydenia.kids.ui.activities.profile.MyPostsActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import backend.State;

/** Jobs 16–23: the feed, a post, comments, new posts, my posts, notifications, chats and a conversation. */
public class FeedTest extends BaseAppTest {

    // region jobs

    @Test
    public void feedShowsTabsBadgeAndOpensPostAndAuthor() {
        // openFeed returns only after the first rows arrive, so the Popular tab is already filled.
        PostsActivity feed = openFeed("user@kids.test", "user123");
        RecyclerView list = feed.findViewById(R.id.posts);
        // Popular first: most comments, then newest.
        assertEquals("Как выбрать кружок для ребёнка", text(row(list, 0), R.id.postCellThemeTextView));
        // A visible underline marks Popular as the selected tab.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.postsTabPopularLine).getVisibility());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.bannersContainer).getVisibility());
        // The bell is rebuilt with the menu, so the wait covers both its existence and its badge
        // of 4, the number of notices this user has.
        waitFor(() -> bell(feed) != null && "4".equals(text(bell(feed), R.id.actionBarItemBage)));

        // New orders by date, so a different post comes first.
        feed.findViewById(R.id.postsTabNewContainer).performClick();
        waitFor(() -> "Семейное плавание по воскресеньям".equals(text(row(list, 0), R.id.postCellThemeTextView)));
        assertEquals(View.INVISIBLE, feed.findViewById(R.id.postsTabPopularLine).getVisibility());

        row(list, 0).performClick();
        // A post travels as a serialized Post in the feed extra; this one is 209.
        Intent post = next(feed);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(209, PreferencesUtils.deserializableClassValue(post.getStringExtra("feed"), Post.class).id);
        // Tapping the author area opens the profile instead of the post.
        row(list, 0).findViewById(R.id.postCellUserContainer).performClick();
        assertEquals(ProfileUserActivity.class.getName(), next(feed).getComponent().getClassName());
        bell(feed).performClick();
        assertEquals(NotificationsActivity.class.getName(), next(feed).getComponent().getClassName());
        // The My tab does not switch the list; it opens a separate screen.
        feed.findViewById(R.id.postsTabMyContainer).performClick();
        assertEquals(MyPostsActivity.class.getName(), next(feed).getComponent().getClassName());
    }

    @Test
    public void postShowsItselfAndReportsAndShares() {
        // Position 1 is post 203.
        PostActivity post = openMyPost(1);
        assertEquals("Обзор школы плавания", text(post, R.id.postTheme));
        // The photo count label is the count, a space, then a string resource.
        assertEquals("2 " + post.getString(R.string.content_photo_count), text(post, R.id.postImageCount));
        RecyclerView comments = post.findViewById(R.id.comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // The comment button shows the comment count in brackets.
        assertEquals(post.getString(R.string.post_add_comment) + " (2)", text(post, R.id.postComment));
        post.findViewById(R.id.postImageContainer).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A post with its one photo in the single photo field and an empty photos array.
        Post single = PreferencesUtils.deserializableClassValue(feedIntent(209).getStringExtra("feed"), Post.class);
        // An empty photos array leaves only the single photo field, and the viewer must still show
        // one page.
        single.photos = new String[0];
        open(PostActivity.class, new Intent().putExtra("feed", PreferencesUtils.serializableValue(single))).findViewById(R.id.postImageContainer).performClick();
        ViewGroup viewer = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(1, ((ViewPager) viewer.getChildAt(0)).getAdapter().getCount());

        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = next(post);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Share passes the post's text under the text extra, not a url.
        assertTrue(share.getStringExtra("text").startsWith("Третий месяц"));

        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_report));
        AlertDialog report = dialog();
        ((TextView) report.findViewById(R.id.reportText)).setText("Спам");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This waits until the latest dialog is no longer the report dialog. Because dialog()
        // yields null for a non-alert dialog, a null result also ends the wait.
        waitFor(() -> dialog() != report);
        // The last letter must carry the typed text and post 203.
        State.Letter letter = backend.state.letters.get(backend.state.letters.size() - 1);
        assertEquals("Спам", letter.text);
        assertEquals(203, letter.feedId);
    }

    @Test
    public void commentWithAPhotoReachesThePostAndItsAuthor() throws Exception {
        signIn("user@kids.test", "user123");
        // The controller is kept so a resume can reload the comments after the new one is added.
        ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class, feedIntent(201)).setup();
        PostActivity post = controller.get();
        RecyclerView comments = post.findViewById(R.id.comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        post.findViewById(R.id.postComment).performClick();
        Intent start = next(post);
        // The comment screen is handed the post id as a long extra.
        assertEquals(201, start.getLongExtra("feedId", 0));

        CommentActivity comment = open(CommentActivity.class, start);
        ((TextView) comment.findViewById(R.id.comment)).setText("Нам тоже помогло");
        // The photo goes into the second card; exactly one photo must be stored with the comment.
        pickPhoto(comment, R.id.commentPhotoCard2);
        comment.findViewById(R.id.commentAdd).performClick();
        waitFor(() -> "Комментарий добавлен".equals(message(dialog())));
        // Confirming the success dialog closes the comment screen.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(comment::isFinishing);

        State.Comment added = backend.state.comments.get(backend.state.comments.size() - 1);
        assertEquals("Нам тоже помогло", added.text);
        assertEquals(1, added.photos.size());
        // Commenting creates a notice for the post's author, 101, about post 201.
        State.Notice notice = backend.state.notices.get(backend.state.notices.size() - 1);
        assertEquals(101, notice.userId);
        assertEquals(201, notice.postId);

        // The resume reloads the list, which now has 3 + 1 = 4 comments.
        controller.pause().resume();
        waitFor(() -> comments.getAdapter().getItemCount() == 4);
    }

    @Test
    public void replyAndEditOpenTheCommentScreenForThatComment() {
        PostActivity post = openMyPost(1);
        RecyclerView comments = post.findViewById(R.id.comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // Reply hands on the first comment's id, 604.
        row(comments, 0).findViewById(R.id.commentCellResponse).performClick();
        assertEquals(604, next(post).getLongExtra("commentId", 0));

        row(comments, 1).findViewById(R.id.commentCellEdit).performClick();
        // Edit prefills the text and relabels the button as save.
        CommentActivity edit = open(CommentActivity.class, next(post));
        assertEquals("Пожалуйста!", text(edit, R.id.comment));
        assertEquals(edit.getString(R.string.button_save), text(edit, R.id.commentAdd));
        ((TextView) edit.findViewById(R.id.comment)).setText("Пожалуйста, обращайтесь!");
        edit.findViewById(R.id.commentAdd).performClick();
        waitFor(() -> "Комментарий изменён".equals(message(dialog())));
        // The edit changes comment 605 in the backend.
        assertEquals("Пожалуйста, обращайтесь!", backend.state.comment(605).text);
    }

    @Test
    public void newPostWithRubricAndPhotoReloadsTheFeed() throws Exception {
        // enter stores the main content as well as signing in, as the login screen does.
        enter("company@kids.test", "company123");
        ActivityController<NewPostActivity> controller = Robolectric.buildActivity(NewPostActivity.class, new Intent()).setup();
        NewPostActivity add = controller.get();
        ((TextView) add.findViewById(R.id.newPostTheme)).setText("Открыт набор в кружок");
        ((TextView) add.findViewById(R.id.newPostText)).setText("Занятия по субботам");
        add.findViewById(R.id.newPostCategoryContainer).performClick();
        CategoriesActivity rubrics = open(CategoriesActivity.class, next(add));
        RecyclerView list = rubrics.findViewById(R.id.contentRubricsList);
        // The second rubric is id 22; its name shows only after the resume below.
        row(list, 1).findViewById(R.id.itemChooseContainer).performClick();
        controller.pause().resume();
        assertEquals("Отдых с детьми", text(add, R.id.newPostCategory));
        pickPhoto(add, R.id.newPostPhotoCard1);

        // The flag is cleared first, so the later assertion shows that adding the post raised it.
        CommonManager.getManagers().getParamsManager().postsReload = false;
        add.findViewById(R.id.newPostAdd).performClick();
        waitFor(() -> "Пост успешно добавлен!".equals(message(dialog())));
        State.Post created = backend.state.posts.get(backend.state.posts.size() - 1);
        assertEquals("Открыт набор в кружок", created.title);
        assertEquals(22, created.rubricId);
        assertEquals(1, created.photos.size());
        // Both the feed and my posts are marked for reload.
        assertTrue(CommonManager.getManagers().getParamsManager().postsReload);
        assertTrue(CommonManager.getManagers().getParamsManager().myPostsReload);
    }

    @Test
    public void myPostsRefreshAfterAnEditAndADelete() {
        signIn("user@kids.test", "user123");
        ActivityController<MyPostsActivity> controller = Robolectric.buildActivity(MyPostsActivity.class, new Intent()).setup();
        MyPostsActivity mine = controller.get();
        RecyclerView list = mine.findViewById(R.id.myPosts);
        // This user has 3 posts.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 0).performClick();
        PostActivity post = open(PostActivity.class, next(mine));
        post.findViewById(R.id.postEdit).performClick();
        NewPostActivity edit = open(NewPostActivity.class, next(post));
        assertEquals("Посоветуйте детского стоматолога", text(edit, R.id.newPostTheme));
        ((TextView) edit.findViewById(R.id.newPostTheme)).setText("Нашли стоматолога");
        edit.findViewById(R.id.newPostAdd).performClick();
        waitFor(() -> "Пост успешно обновлен!".equals(message(dialog())));
        // The resume reloads my posts, with the edited title on top.
        controller.pause().resume();
        waitFor(() -> "Нашли стоматолога".equals(text(row(list, 0), R.id.postCellThemeTextView)));

        row(list, 1).performClick();
        PostActivity other = open(PostActivity.class, next(mine));
        // Delete asks for confirmation; confirming removes post 203 and closes the screen.
        other.findViewById(R.id.postDelete).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(other::isFinishing);
        assertEquals(null, backend.state.post(203));
        controller.pause().resume();
        // 3 - 1 = 2 posts remain after the reload.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void notificationsOpenThePostOrTheProfile() {
        signIn("user@kids.test", "user123");
        NotificationsActivity notes = open(NotificationsActivity.class, new Intent());
        RecyclerView list = notes.findViewById(R.id.notifications);
        // This user has 4 notices. The first opens a profile whose serialized user has id 101; the
        // third opens post 203.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        row(list, 0).performClick();
        Intent profile = next(notes);
        assertEquals(ProfileUserActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getStringExtra("user").contains("\"id\":101"));
        row(list, 2).performClick();
        Intent post = next(notes);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(203, PreferencesUtils.deserializableClassValue(post.getStringExtra("feed"), Post.class).id);
    }

    @Test
    public void chatsOpenAConversationWhereASentMessageReachesBothUsers() {
        signIn("user@kids.test", "user123");
        ChatsActivity chats = open(ChatsActivity.class, new Intent());
        RecyclerView list = chats.findViewById(R.id.chats);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Each chat row previews its latest message.
        assertEquals("Анна, добрый вечер! Как вам бассейн «Дельфин»?", text(row(list, 0), R.id.chatMessage));
        row(list, 1).performClick();
        Intent start = next(chats);
        assertEquals(MessagesActivity.class.getName(), start.getComponent().getClassName());

        MessagesActivity talk = open(MessagesActivity.class, start);
        RecyclerView messages = talk.findViewById(R.id.messages);
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        ((TextView) talk.findViewById(R.id.messageEnter)).setText("Спасибо!");
        talk.findViewById(R.id.messageSend).performClick();
        // The local list and backend chat 401 must both reach 4. The newest message appears at row
        // 0.
        waitFor(() -> messages.getAdapter().getItemCount() == 4 && backend.state.chat(401).messages.size() == 4);
        assertEquals("Спасибо!", text(row(messages, 0), R.id.messageText));
        // A message the server turns down is taken back to the input, with its error.
        type(talk, R.id.messageEnter, " ");
        talk.findViewById(R.id.messageSend).performClick();
        waitFor(() -> "Введите сообщение".equals(dialogText()));
        // The rejected message adds no row and leaves the input holding it.
        assertEquals(4, messages.getAdapter().getItemCount());
        assertEquals(" ", text(talk, R.id.messageEnter));

        // Switching accounts and opening the same intent shows the conversation from the other
        // side, with the new message.
        signIn("company@kids.test", "company123");
        MessagesActivity other = open(MessagesActivity.class, start);
        RecyclerView theirs = other.findViewById(R.id.messages);
        waitFor(() -> theirs.getAdapter().getItemCount() == 4);
        assertEquals("Спасибо!", text(row(theirs, 0), R.id.messageText));
    }

    // endregion

    // region rules

    @Test
    public void feedPagesUntilTheLastPage() {
        // 15 posts: pages of 7, 7 and 1.
        for (int i = 0; i < 6; i++) {
            // Six extra posts, ids 900 to 905 by user 103 in rubric 24, are dated on consecutive
            // days; with the seeded posts they make 15.
            State.Post p = new State.Post();
            p.id = 900 + i;
            p.userId = 103;
            p.rubricId = 24;
            p.title = "Вопрос " + i;
            p.date = "2025-06-0" + (i + 1) + " 10:00:00";
            backend.state.posts.add(p);
        }
        PostsActivity feed = openFeed("user@kids.test", "user123");
        RecyclerView list = feed.findViewById(R.id.posts);
        // Only the first page of 7 is loaded when the feed opens.
        assertEquals(7, list.getAdapter().getItemCount());
        // Each pass scrolls to the current last row, so every page that arrives pulls in the next
        // until 15 are shown.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() >= 15;
        });
        // The settle window shows that no request after the last page adds rows.
        settle(list);
        assertEquals(15, list.getAdapter().getItemCount());
        // Popular: the oldest post without comments comes last.
        assertEquals("Куда сходить с детьми в выходные", text(row(list, 14), R.id.postCellThemeTextView));
    }

    @Test
    public void aTabChosenMidLoadKeepsItsOwnPosts() {
        PostsActivity feed = openFeed("user@kids.test", "user123");
        RecyclerView list = feed.findViewById(R.id.posts);
        // Popular is chosen again while New's first page is loading.
        feed.findViewById(R.id.postsTabNewContainer).performClick();
        feed.findViewById(R.id.postsTabPopularContainer).performClick();
        // New's page arrives after Popular was chosen again and must not land in Popular's list,
        // which keeps 7.
        settle(list);
        assertEquals(7, list.getAdapter().getItemCount());
        feed.findViewById(R.id.postsTabNewContainer).performClick();
        // New afterwards loads its own posts.
        waitFor(() -> "Семейное плавание по воскресеньям".equals(text(row(list, 0), R.id.postCellThemeTextView)));

        // New is chosen while Popular's next page is loading.
        feed.findViewById(R.id.postsTabPopularContainer).performClick();
        // The scroll asks for Popular's second page; switching to New before it arrives must leave
        // New with its 7.
        list.scrollBy(0, 100000);
        feed.findViewById(R.id.postsTabNewContainer).performClick();
        settle(list);
        assertEquals(7, list.getAdapter().getItemCount());
        feed.findViewById(R.id.postsTabPopularContainer).performClick();
        // Back on Popular, 9 = 7 + 2, so the late page went to Popular's own list.
        assertEquals(9, list.getAdapter().getItemCount());

        // A rubric tapped on Popular, and New chosen while Popular reloads for it.
        row(list, 0).findViewById(R.id.postCellCategoryTextView).performClick();
        feed.findViewById(R.id.postsTabNewContainer).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Что взять с собой в бассейн", text(row(list, 0), R.id.postCellThemeTextView));
        assertEquals("Советы родителям", text(feed, R.id.appActionBarTitle));
    }

    @Test
    public void aRubricTapOpensTheFeedFilteredByIt() {
        PostActivity post = openMyPost(1);
        // A post's rubric opens a feed filtered by it: 2 posts, with the rubric name as title.
        post.findViewById(R.id.postCategory).performClick();
        ActivityController<PostsActivity> controller = Robolectric.buildActivity(PostsActivity.class, next(post)).setup();
        PostsActivity feed = controller.get();
        RecyclerView list = feed.findViewById(R.id.posts);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        settle(list);
        // The settle before this keeps pages that arrive late from raising the count.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Обзоры", text(feed, R.id.appActionBarTitle));

        // The title chooses another rubric.
        feed.findViewById(R.id.appActionBarTitleContainer).performClick();
        // The fourth rubric is stored in place of the first; the resume then reloads with it.
        CategoriesActivity rubrics = open(CategoriesActivity.class, next(feed));
        row(rubrics.findViewById(R.id.contentRubricsList), 3).findViewById(R.id.itemChooseContainer).performClick();
        controller.pause().resume();
        waitFor(() -> "Посоветуйте детского стоматолога".equals(text(row(list, 0), R.id.postCellThemeTextView)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Вопросы", text(feed, R.id.appActionBarTitle));

        // A rubric chosen on another feed screen reaches this one when it shows again.
        post.findViewById(R.id.postCategory).performClick();
        // The other feed screen stores its rubric, and this screen follows it on its next resume.
        open(PostsActivity.class, next(post));
        controller.pause().resume();
        waitFor(() -> "Обзор школы плавания".equals(text(row(list, 0), R.id.postCellThemeTextView)));
        assertEquals("Обзоры", text(feed, R.id.appActionBarTitle));
    }

    @Test
    public void ownPostAndCommentControlsShowOnlyToTheirOwner() {
        signIn("user@kids.test", "user123");
        // The same post 203 is shown to its owner, to another user and to a guest.
        Intent intent = feedIntent(203);
        PostActivity mine = open(PostActivity.class, intent);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.postDelete).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.postEdit).getVisibility());
        RecyclerView comments = mine.findViewById(R.id.comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // The owner's view hides edit on the other user's comment and shows it on their own.
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.commentCellEdit).getVisibility());
        assertEquals(View.VISIBLE, row(comments, 1).findViewById(R.id.commentCellEdit).getVisibility());

        signIn("dmitry@kids.test", "dmitry123");
        PostActivity theirs = open(PostActivity.class, intent);
        // For the other user, the post controls are gone and edit shows on their own comment, row
        // 0.
        assertEquals(View.GONE, theirs.findViewById(R.id.postDelete).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.postEdit).getVisibility());
        RecyclerView others = theirs.findViewById(R.id.comments);
        waitFor(() -> others.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(others, 0).findViewById(R.id.commentCellEdit).getVisibility());

        // Once logged out, the comment button asks the guest to sign in.
        CommonManager.logOut();
        PostActivity guest = open(PostActivity.class, intent);
        assertEquals(View.GONE, guest.findViewById(R.id.postDelete).getVisibility());
        guest.findViewById(R.id.postComment).performClick();
        assertEquals("Вам необходимо войти в ваш аккаунт или зарегистрироваться.", message(dialog()));
    }

    @Test
    public void deleteModeShowsDeleteButtonsAndDeletesAChat() {
        signIn("user@kids.test", "user123");
        ChatsActivity chats = open(ChatsActivity.class, new Intent());
        RecyclerView list = chats.findViewById(R.id.chats);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Delete buttons stay hidden until delete mode is on.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.chatDelete).getVisibility());

        // The menu item toggles delete mode; the arrow hides while the delete button shows.
        chats.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.chatDelete).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.chatArrow).getVisibility());
        chats.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.chatDelete).getVisibility());

        // Delete mode is turned back on, the first chat is deleted and confirmed, and a success
        // dialog and a reload to one chat follow.
        chats.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        row(list, 0).findViewById(R.id.chatDelete).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Чат удалён".equals(message(dialog())));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Отлично, запишите нас, пожалуйста.", text(row(list, 0), R.id.chatMessage));
        // The reloaded list stays in delete mode.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.chatDelete).getVisibility());
    }

    // endregion

    // region helpers

    /** Signs in and stores the main content, as LoginActivity does. */
    private static void enter(String email, String password) {
        signIn(email, password);
        AtomicReference<ResultMain> main = new AtomicReference<>();
        // The request is made for the stored city. The callback keeps only the result and ignores
        // the error, so await hands back whatever arrived.
        CommonManager.getApp().getMainApi().content(CommonManager.getManagers().getParamsManager().getCity(), (result, error) -> main.set(result));
        Preferences.setMainContent(await(main));
    }

    /** The feed as MainActivity.onPostsMoreTap starts it. */
    private static PostsActivity openFeed(String email, String password) {
        enter(email, password);
        ResultMain main = Preferences.getMainContent();
        // Banners and feed rubrics travel as serialized extras.
        PostsActivity feed = open(PostsActivity.class, new Intent()
                .putExtra("banners", PreferencesUtils.serializableValue(main.banners))
                .putExtra("rubrics", PreferencesUtils.serializableValue(main.feedRubrics)));
        RecyclerView list = feed.findViewById(R.id.posts);
        // Callers may read rows at once, because the first page has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** One of user@kids.test's posts (208, 203, 202), opened from My posts. */
    private static PostActivity openMyPost(int position) {
        enter("user@kids.test", "user123");
        MyPostsActivity mine = open(MyPostsActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.myPosts);
        // The wait needs more items than the position, so the row exists.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        return open(PostActivity.class, next(mine));
    }

    /** A post as the lists hand it on, from the feed's own answer. */
    private static Intent feedIntent(long id) {
        AtomicReference<Post> found = new AtomicReference<>();
        // Only posts in this one answer are searched; a post that is not in it leaves the
        // reference unset.
        CommonManager.getApp().getFeedApi().feeds(0, true, false, 1, (posts, all, error) -> {
            for (Post p : posts) if (p.id == id) found.set(p);
        });
        return new Intent().putExtra("feed", PreferencesUtils.serializableValue(await(found)));
    }

    /** Taps a photo card and hands back a gallery picture, as the picker's chooser would. */
    private static void pickPhoto(Activity activity, int card) throws Exception {
        // The gallery uri is backed by the bytes of a PNG from the app's own resources, so the
        // content resolver can read a real image.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/icon_side_menu_messages.png"));
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        activity.findViewById(card).performClick();
        // The card must start a chooser for a result, which is then answered as if the gallery
        // item had been picked.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The notification bell's action view, rebuilt with the menu. */
    private static View bell(Activity activity) {
        // The menu can be rebuilt, so the item is looked up on each call, and null is returned
        // while it is absent.
        android.view.MenuItem item = ((Toolbar) activity.findViewById(R.id.appActionBar)).getMenu().findItem(R.id.action_notify);
        return item == null ? null : item.getActionView();
    }

    private static View row(RecyclerView list, int position) {
        AtomicReference<RecyclerView.ViewHolder> holder = new AtomicReference<>();
        waitFor(() -> {
            // Scrolling on each pass is needed because a holder exists only for laid-out rows.
            list.scrollToPosition(position);
            holder.set(list.findViewHolderForAdapterPosition(position));
            return holder.get() != null;
        });
        return holder.get().itemView;
    }

    /** Lets a list's pending requests arrive. */
    private static void settle(RecyclerView list) {
        // This is a fixed half-second wall-clock window during which late answers can arrive.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Any other kind of dialog gives null, so callers can compare results without casting.
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    private static String message(AlertDialog dialog) {
        // A null dialog or a missing message view yields null, so comparisons inside a wait return
        // false rather than throw.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    // endregion
}
