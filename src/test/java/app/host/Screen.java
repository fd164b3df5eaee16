/*
 * Drives MainActivity under Robolectric as a user would and reads the screen back as text. Every
 * action finds its target by walking the shown views under android.R.id.content, acts on it, then
 * calls settle, so the next print sees the app after its posted work has run. print and describe
 * render the same tree as indented lines. Each row of character cells is collapsed into one line.
 */
package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.tepmex.byokassistedreader.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part under Robolectric: starts MainActivity (with a VIEW intent for a file when
 * given), lets the main looper run until the app settles, acts as a user would (tap a button by
 * its word, type into a field by its label, swipe the page, move the slider, flip the switch,
 * press a volume key, answer the picker) and prints the screen's views as text.
 */
public final class Screen {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private Screen(Intent intent) {
        // AndroidX keeps the first Application's view-model factory in a static, while Robolectric
        // makes a new Application for every test: drop it so each test's view models get their own.
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // setup() takes the activity through create, start and resume, so the content exists
        // before the first settle.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    public static Screen launch(File book) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Without a book the activity gets a plain MAIN intent; with one, it gets a VIEW intent
        // whose data is the file's URI.
        if (book != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(book));
        }
        return new Screen(intent);
    }

    /** Runs the main looper until the screen has stayed the same for a while (background work posts back to it). */
    public void settle() {
        // Returns once the printed screen has stayed identical, with no progress ellipsis, for
        // more than 300 ms; any change or ellipsis restarts that clock. After 10 s it returns
        // anyway without failing, so a screen that never settles shows up only in later
        // assertions.
        long quietSince = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 10_000;
        String last = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = print();
            // A progress text ("Открываю…", "Делаю пересказ…") means work is still under way.
            if (!now.equals(last) || now.contains("…")) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            sleep(10);
        }
    }

    /** Waits, running the main looper, until the condition holds. */
    public boolean await(BooleanSupplier condition) {
        // Unlike settle, this gives up with false after 10 s and does not wait for the screen to
        // stop changing once the condition holds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(10);
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private View root() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Collects matching views depth-first, each parent before its children, skipping any that are
     * not shown. Callers that take get(0) therefore get the first match in that order.
     */
    public List<View> views(Class type) {
        List<View> found = new ArrayList<>();
        collect(root(), type, found);
        return found;
    }

    private static void collect(View view, Class type, List<View> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    public Button button(String word) {
        for (View view : views(Button.class)) {
            if (((Button) view).getText().toString().equals(word)) {
                return (Button) view;
            }
        }
        throw new AssertionError("No button \"" + word + "\" on:\n" + print());
    }

    public void tap(String word) {
        Button button = button(word);
        // A disabled button fails the test here rather than taking a click that would do nothing.
        if (!button.isEnabled()) {
            throw new AssertionError("Button \"" + word + "\" is disabled");
        }
        button.performClick();
        settle();
    }

    public EditText field(String label) {
        for (View view : views(EditText.class)) {
            // Matches on the start of the hint, so a label may name only the beginning of a longer
            // hint. A field with no hint is compared as the text "null".
            if (String.valueOf(((EditText) view).getHint()).startsWith(label)) {
                return (EditText) view;
            }
        }
        throw new AssertionError("No field \"" + label + "\" on:\n" + print());
    }

    public void type(String label, String text) {
        field(label).setText(text);
        settle();
    }

    /** Drags across the page: a negative distance moves left. */
    public void swipe(float distance) {
        View page = null;
        for (View view : views(View.class)) {
            // The last view in tree order whose tag is an l0.v_2 is taken as the page.
            if (view.getTag() instanceof l0.v_2) {
                page = view;
            }
        }
        if (page == null) {
            throw new AssertionError("No page to swipe on:\n" + print());
        }
        long time = SystemClock.uptimeMillis();
        // The drag starts at x 200, y 100 and reaches its end in two equal moves over 30 ms:
        // swipe(-200) passes through x 200, 100 and 0.
        float start = 200;
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, start, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, start + distance / 2, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, start + distance, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, start + distance, 100, 0));
        settle();
    }

    /** Taps the slider's track at position N of its 0..max, as a finger would. */
    public void slide(int position) {
        SeekBar bar = (SeekBar) views(SeekBar.class).get(0);
        // Maps position onto the track between the paddings. With padding 10 on each side, width
        // 220 and max 10, slide(5) taps x = 10 + 200 × 5 / 10 = 110. Only the first SeekBar in
        // tree order is used.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * position / (float) bar.getMax();
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        settle();
    }

    /** Taps the switch. */
    public void toggle() {
        views(Switch.class).get(0).performClick();
        settle();
    }

    /** Presses volume up or down; returns whether the app took the key. */
    public boolean volume(boolean up) {
        int code = up ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN;
        // Calls MainActivity.onKeyDown directly rather than dispatching the event, so the result
        // is exactly that method's answer.
        boolean taken = activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        settle();
        return taken;
    }

    /** Answers the document picker that the app started with the given file. */
    public void pick(File file) {
        // The app must already have started an activity for result. That recorded start is
        // consumed, and the file's URI comes back as the result data with RESULT_OK.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** The screen's views as text, one line each; a line of cells shows each character with its pinyin and tint. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(root(), 0, out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            // Only views that have a description indent their children. Bare layouts leave their
            // children at the parent's depth, so their nesting does not show.
            depth++;
        }
        // describe already prints a cell line whole, so its cells are not visited again.
        if (view instanceof ViewGroup && !isCellLine(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth, out);
            }
        }
    }

    private static String tint(View view) {
        // Only plain colour backgrounds count, and alpha is masked off: 0x80FF0000 prints as
        // {#FF0000}. Any other background gives an empty string.
        return view.getBackground() instanceof ColorDrawable
                ? String.format("{#%06X}", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF) : "";
    }

    private static boolean isCell(View view) {
        // A cell is a LinearLayout with exactly two FrameLayouts; describe reads the first as
        // pinyin and the second as the character.
        return view instanceof LinearLayout && ((LinearLayout) view).getChildCount() == 2
                && ((LinearLayout) view).getChildAt(0) instanceof FrameLayout && ((LinearLayout) view).getChildAt(1) instanceof FrameLayout;
    }

    private static boolean isCellLine(View view) {
        // A cell line is a non-empty LinearLayout in which every child is a cell. A cell itself
        // never qualifies, since its FrameLayout children are not cells.
        if (!(view instanceof LinearLayout) || ((LinearLayout) view).getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < ((LinearLayout) view).getChildCount(); i++) {
            if (!isCell(((LinearLayout) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static String text(View box) {
        return ((ViewGroup) box).getChildCount() > 0 ? ((TextView) ((ViewGroup) box).getChildAt(0)).getText().toString() : "";
    }

    private static String describe(View view) {
        if (isCellLine(view)) {
            StringBuilder line = new StringBuilder("|");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup cell = (ViewGroup) ((ViewGroup) view).getChildAt(i);
                String pinyin = text(cell.getChildAt(0));
                // A cell reading 我 with pinyin wǒ and no tint adds " 我(wǒ)". An empty pinyin box
                // drops the parentheses.
                line.append(' ').append(text(cell.getChildAt(1))).append(pinyin.isEmpty() ? "" : "(" + pinyin + ")").append(tint(cell.getChildAt(1)));
            }
            return line.toString();
        }
        // The checks run from subclass to superclass: EditText and Button are TextViews and Switch
        // is a Button. Testing TextView first would print all of them as plain text.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            String value = field.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? "•".repeat(field.getText().length()) : field.getText().toString();
            return "[" + field.getHint() + ": " + value + "]";
        }
        if (view instanceof Switch) {
            return "<switch " + (((Switch) view).isChecked() ? "on" : "off") + ">";
        }
        if (view instanceof Button) {
            return "(" + ((Button) view).getText() + ")" + (view.isEnabled() ? "" : " disabled");
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + tint(view);
        }
        if (view instanceof SeekBar) {
            return "<slider " + ((SeekBar) view).getProgress() + " of 0.." + ((SeekBar) view).getMax() + ">";
        }
        String tint = tint(view);
        // Any other view appears only when it has a colour background, as "box {#RRGGBB}";
        // otherwise it prints nothing and its children keep its depth.
        return tint.isEmpty() ? null : "box " + tint;
    }
}
