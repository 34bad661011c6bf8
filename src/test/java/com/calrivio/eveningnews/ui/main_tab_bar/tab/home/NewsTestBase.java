package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The home/news screens: waits that also let the refresh headers' animations run. */
public abstract class NewsTestBase extends ScreenTestBase {

    /** Runs the main looper in 100 ms steps until the condition holds or about 8 s pass. */
    protected static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets pending answers arrive: about 1 s of looper time and 0.5 s of real time. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /** Whether the article's comments on the server hold one with this text. */
    protected boolean commentOnServer(String newsId, String text) {
        for (CommentEntity c : repository.getCommentList(newsId, "", 0, 50).blockingFirst().getData().getContent()) {
            if (text.equals(c.getContent())) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the first visible text view under root that shows exactly this text. */
    protected static void clickText(android.view.View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        android.view.View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + texts(root));
        }
        view.performClick();
        idle();
    }

    private static android.view.View withText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first fragment of the class among parent's children, depth first, after idling. */
    protected static <F extends androidx.fragment.app.Fragment> F child(androidx.fragment.app.Fragment parent, Class<F> cls) {
        idle();
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F found = f.isAdded() ? child(f, cls) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
