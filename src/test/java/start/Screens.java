/*
 * Finds what an activity's window shows by walking its view tree depth-first, parent before
 * children. TextViews give their text, and each Compose root, a view implementing RootForTest,
 * gives its semantics tree, merged or unmerged. Any view that is not VISIBLE is skipped together
 * with everything under it. click searches the unmerged nodes for an exact text, then climbs to
 * the nearest enabled click action. settle advances the Robolectric main looper, and the static
 * initializer makes windows composed afterwards use PausedAnimations.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reads and presses what an activity's window shows, Compose nodes and classic views alike. */
public final class Screens {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private Screens() {
    }

    static {
        // Windows composed once Screens is in use pause infinite animations (a loading spinner), so the main looper empties.
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, PausedAnimations.INSTANCE, null));
    }

    /** Every text the window shows, in drawing order; edit fields as [text]. */
    public static List<String> texts(Activity activity) {
        // Text comes from both TextViews and Compose roots, with edit fields shown in brackets.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Every Compose semantics node of the window, the merged or the unmerged tree, in drawing order. */
    public static List<SemanticsNode> nodes(Activity activity, boolean merged) {
        // Passing merged as true gives the folded tree, in which a clickable row carries its
        // children's texts.
        List<SemanticsNode> out = new ArrayList<>();
        collectNodes(activity.getWindow().getDecorView(), merged, out);
        return out;
    }

    private static void collectNodes(View view, boolean merged, List<SemanticsNode> out) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The root node itself is included, followed by every descendant.
        if (view instanceof RootForTest) {
            SemanticsNode root = merged ? ((RootForTest) view).getSemanticsOwner().getRootSemanticsNode()
                    : ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
            flatten(root, out);
        }
        // A Compose root is also a ViewGroup, so the walk continues into its child views as well.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectNodes(group.getChildAt(i), merged, out);
            }
        }
    }

    /**
     * Pre-order: a node is added before its children.
     */
    private static void flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            flatten(child, out);
        }
    }

    /** Runs the click action of the first enabled Compose node that shows exactly this text. */
    public static void click(Activity activity, String text) {
        // Each node showing the text is tried in turn, climbing its parent chain to the first
        // ancestor with a click action that is not Disabled. If no node has one, the
        // AssertionError lists everything the window shows.
        for (SemanticsNode node : nodes(activity, false)) {
            if (shows(node, text)) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    AccessibilityAction<?> action = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && !at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        // Settling after the click lets the click's posted work and recomposition
                        // run before the caller checks anything.
                        settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("Nothing clickable shows \"" + text + "\" in " + texts(activity));
    }

    /** Lets the main looper run its posted work and two seconds of animation frames. */
    public static void settle() {
        // idleFor runs the posted tasks and moves the looper clock forward by two seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString shown : texts) {
                // Only an exact match counts, not a substring.
                if (shown.getText().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Compose root contributes its unmerged texts, and a TextView counts only when its text
        // is non-empty.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        // Editable text is wrapped in brackets so a field's content can be told apart from labels
        // that show the same words.
        AnnotatedString editable = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (editable != null) {
            out.add("[" + editable.getText() + "]");
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
