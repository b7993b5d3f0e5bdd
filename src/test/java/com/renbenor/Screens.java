package com.renbenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: the app started on a data file, the screens it opens, and the texts they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes the JSON (single quotes allowed) as the Firestore stand-in's data file and starts the app. */
    MainActivity start(String json) throws Exception {
        File data = folder.newFile();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
        return launch();
    }

    /** Makes each later query fail, as with no network: a folder can't be read as the data file. */
    void queriesFail() {
        System.setProperty("firestore.data", folder.getRoot().getPath());
    }

    static MainActivity launch() {
        return settle(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Runs what the main thread has queued, frames and animations included. */
    static <T> T settle(T result) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return result;
    }

    static void click(View view) {
        view.performClick();
        settle(view);
    }

    static void tab(MainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        settle(activity);
    }

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    static Activity next() throws ClassNotFoundException {
        Intent intent = nextIntent();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return settle(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** The position'th row that the RecyclerView shows. */
    static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    /** The texts of the TextViews shown under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
