/*
 * Runs the app from its launcher under Robolectric with native graphics, following each activity
 * it starts until one starts nothing, then waits for the home feed to show rows. The last
 * activity's window is walked for visible text, which is printed, and drawn into a bitmap written
 * as a PNG.
 */
package com.project.tikotik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.tikotik.view.splash.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (README): launches the launcher against the stub server, follows it to the first
 * screen, prints the texts that screen shows and writes a screenshot of it to target/start/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Must run before the splash is built, since it points the app's settings at the stub
        // server.
        TestSupport.server();
        Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Intent next;
        // getNextStartedActivity takes the intent off the queue; each activity is built with its
        // own intent so the extras arrive.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        RecyclerView feed = activity.findViewById(R.id.rvHome_HomeFragLay);
        TestSupport.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // Items in the adapter are not enough: the screenshot also needs laid-out row views.
        TestSupport.waitFor(() -> feed.getChildCount() > 0);
        View root = activity.getWindow().getDecorView();
        System.out.println("First screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // Native graphics mode makes draw produce real pixels at the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips INVISIBLE and GONE views together with their whole subtree; buttons and edit boxes
        // are TextViews and so are printed too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
