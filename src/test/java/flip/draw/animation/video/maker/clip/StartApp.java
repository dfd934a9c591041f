package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Activity.IntroScreen;
import flip.draw.animation.video.maker.clip.Activity.LanguageScreen;
import flip.draw.animation.video.maker.clip.Activity.SplashScreen;

/**
 * Starts the app as Android would (the manifest's Application, then the launcher) and follows each
 * screen it starts, printing the screen's name and the texts it shows: a first run (intro, Next three
 * times, a language, Done) and then a later run. It asserts both screen sequences, so it is also the
 * start test. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        System.out.println("== first run");
        assertEquals(Arrays.asList("SplashScreen", "IntroScreen", "LanguageScreen", "HomeScreen"), run());
        System.out.println("== later run");
        assertEquals(Arrays.asList("SplashScreen", "HomeScreen"), run());
    }

    /** Walks from the launcher to HomeScreen (or to a screen that starts none) and names the screens. */
    private static List<String> run() {
        List<String> screens = new ArrayList<>();
        Activity activity = Screens.start(SplashScreen.class);
        while (screens.size() < 10) {
            Screens.idle(100); // lets the lists lay out their rows before they are printed
            show(activity);
            screens.add(activity.getClass().getSimpleName());
            if (activity instanceof HomeScreen) break;
            if (activity instanceof IntroScreen) {
                for (int i = 0; i < 3; i++) activity.findViewById(R.id.iv_Next).performClick();
            } else if (activity instanceof LanguageScreen) {
                RecyclerView list = activity.findViewById(R.id.rv_language);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
                activity.findViewById(R.id.ivDone).performClick();
            }
            Screens.idle(2000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = Screens.start(classOf(next), next);
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
