/*
 * Drives three app services through Robolectric. An unknown product id leads to the not-found
 * screen, a Firebase push data map becomes a posted notification, and the file picker reports a
 * chosen path to a static callback. Push tests call deliver on the messaging instance and then
 * read the single notification from the NotificationManager shadow. Picker tests install a Picked
 * callback in FilePickerActivity.filePickerHandler before building the activity, so every value it
 * hands back lands in the shared picked list in order.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;


import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.NotFoundActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melsadex.work.configuration.f.filepicker.FilePickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The not-found screen, push notifications and the file picker. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Collects, in order, each value the picker's callback receives. JUnit creates a new test
     * object for each method, so the list starts empty in every test.
     */
    private final List<Object> picked = new ArrayList<>();

    @After
    public void forgetPickerCallback() {
        // The handler is a static field, so without this reset a later test's picker could call
        // back into an earlier test's list.
        FilePickerActivity.filePickerHandler = null;
    }

    @Test
    public void unknownProductOpensNotFoundWhoseButtonGoesHomeAndBackIsSwallowed() {
        // The backend does not know id 99, so the product screen should redirect instead of
        // showing a product.
        Intent product = new Intent(RuntimeEnvironment.getApplication(), ProductViewActivity.class).putExtra("p_id", "99");
        ProductViewActivity page = Robolectric.buildActivity(ProductViewActivity.class, product).setup().get();
        // Ui.started runs the main looper until the product screen has started its next activity.
        Intent next = Ui.started();
        assertEquals(NotFoundActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());

        // The not-found screen is built from the exact Intent the product screen fired, so any
        // extras it set reach it.
        NotFoundActivity notFound = Robolectric.buildActivity(NotFoundActivity.class, next).setup().get();

        // Back goes through the OnBackPressedDispatcher; the screen staying unfinished shows that
        // a registered callback consumes it.
        notFound.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(notFound.isFinishing());

        // Ui.tap lets a second of looper time pass first, so the screen's guard against rapid
        // repeated taps does not drop this click.
        Ui.tap(notFound.findViewById(R.id.btn_go_to_home_not_found));
        assertEquals(MainActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(notFound.isFinishing());
    }

    @Test
    public void pushWithTitleAndBodyPostsANotificationThatOpensHome() throws Exception {
        // Only title and body are sent, so the tap target should fall back to Home.
        FirebaseMessaging.getInstance().deliver(Map.of("notify_title", "Sale", "notify_body", "All laptops 10% off"));
        Notification posted = onlyNotification();
        // The notification is posted on the app's own channel id.
        assertEquals("L3 Notify", posted.getChannelId());
        assertEquals("Sale", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The body is read from EXTRA_BIG_TEXT, which the big-text style sets, so the full body is
        // shown expanded.
        assertEquals("All laptops 10% off", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // getSavedIntent exposes the Intent wrapped in the PendingIntent, which is what a tap on
        // the notification would launch.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void pushWithALinkOpensTheLink() throws Exception {
        // Adding notify_link switches the tap target from Home to an ACTION_VIEW of that link.
        FirebaseMessaging.getInstance().deliver(Map.of("notify_title", "New", "notify_body", "b", "notify_link", "https://shop.example/new"));
        Intent tap = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("https://shop.example/new"), tap.getData());
    }

    @Test
    public void pushWithAnImagePostsItWithThePicture() throws Exception {
        // The image URL points at the test backend, so the picture has to be downloaded before the
        // notification can carry it.
        FirebaseMessaging.getInstance().deliver(Map.of("notify_title", "Laptop", "notify_body", "b",
                "notify_image", Backend.BASE + "/files/prod_laptop.png"));
        // Posting waits for the image download, so the looper is run until exactly one
        // notification exists instead of reading it at once.
        Ui.until(() -> shadowOf(manager()).size() == 1);
        Notification posted = onlyNotification();
        assertEquals("Laptop", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // EXTRA_PICTURE is set by the big-picture style; non-null means the downloaded bitmap was
        // attached.
        assertNotNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void filePickerHandsTheChosenDocumentsPath() {
        // A document MIME type leads to ACTION_GET_CONTENT with the same type.
        ActivityController<FilePickerActivity> picker = picker("application/pdf");
        ShadowActivity.IntentForResult launched = shadowOf(picker.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, launched.intent.getAction());
        assertEquals("application/pdf", launched.intent.getType());
        // a recreation (rotation) keeps the open picker: none is launched again
        picker.recreate();
        // After the recreation no new start is recorded, so the picker did not open the chooser a
        // second time.
        assertNull(shadowOf(picker.get()).getNextStartedActivityForResult());

        // A file URI result is handed over as its plain path component, without the scheme.
        shadowOf(picker.get()).receiveResult(launched.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/Download/invoice.pdf")));
        assertEquals(List.of("/sdcard/Download/invoice.pdf"), picked);
        // The picker finishes itself once it has handed the result to the callback.
        assertTrue(picker.get().isFinishing());
    }

    @Test
    public void filePickerHandsTheChosenDirectorysPathOrNoData() {
        // Registers DataColumnProvider under the authority docs, so content URIs with that
        // authority are answered by its query method.
        Robolectric.setupContentProvider(DataColumnProvider.class, "docs");
        ActivityController<FilePickerActivity> picker = picker("vnd.android.document/directory");
        ShadowActivity.IntentForResult launched = shadowOf(picker.get()).getNextStartedActivityForResult();
        // A directory MIME type switches the launch to ACTION_OPEN_DOCUMENT_TREE.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, launched.intent.getAction());
        shadowOf(picker.get()).receiveResult(launched.intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("docs", "primary:Music")));
        // The tree's document id primary:Music is resolved through the provider's _data column,
        // which yields /storage/primary:Music.
        assertEquals(List.of("/storage/primary:Music"), picked);

        // The id none does not start with primary:, so the provider returns an empty cursor and
        // the picker reports no_data.
        ActivityController<FilePickerActivity> unknown = picker("image/*");
        shadowOf(unknown.get()).receiveResult(shadowOf(unknown.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/document/none")));
        // A cancelled result with null data reports no_data too, for a file picker and for a
        // directory picker alike.
        ActivityController<FilePickerActivity> cancelled = picker("image/*");
        shadowOf(cancelled.get()).receiveResult(shadowOf(cancelled.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        ActivityController<FilePickerActivity> cancelledDirectory = picker("vnd.android.document/directory");
        shadowOf(cancelledDirectory.get()).receiveResult(shadowOf(cancelledDirectory.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        // One resolved path, then one no_data each for the unresolved document, the cancelled file
        // pick and the cancelled directory pick.
        assertEquals(List.of("/storage/primary:Music", "no_data", "no_data", "no_data"), picked);
    }

    /**
     * Installs a fresh callback before building, since setup runs the lifecycle in which the
     * picker launches the system chooser.
     */
    private ActivityController<FilePickerActivity> picker(String mimeType) {
        FilePickerActivity.filePickerHandler = new Picked();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FilePickerActivity.class).putExtra("mime_type", mimeType);
        return Robolectric.buildActivity(FilePickerActivity.class, open).setup();
    }

    /** The caller's callback: keeps each path it is handed. */
    private final class Picked extends Lambda implements Function1 {
        /**
         * Arity 1 matches Function1, as the Kotlin Lambda base class expects.
         */
        Picked() {
            super(1);
        }

        @Override
        public Object invoke(Object path) {
            // Kotlin callers of this function type expect a Unit result, so Unit.INSTANCE is
            // returned.
            picked.add(path);
            return Unit.INSTANCE;
        }
    }

    private static NotificationManager manager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /**
     * Fails unless exactly one notification is posted, which also catches a push that is posted
     * twice.
     */
    private static Notification onlyNotification() {
        List<Notification> all = shadowOf(manager()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** A documents provider that knows the file path (_data) only of documents below "primary:". */
    public static final class DataColumnProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the _data column is offered, whatever projection the caller asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // For a tree or document URI the last segment is the document id, such as
            // primary:Music.
            String id = uri.getLastPathSegment();
            // primary:Music gives the row /storage/primary:Music; any other id leaves the cursor
            // without rows.
            if (id.startsWith("primary:")) {
                cursor.addRow(new Object[]{"/storage/" + id});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // These stubs return null or 0; the tests only query the provider.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
