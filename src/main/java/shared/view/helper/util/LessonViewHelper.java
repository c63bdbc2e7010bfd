package shared.view.helper.util;

import android.content.Context;
import android.graphics.Typeface;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Builds the titles and text parts of a lesson and applies the ConstraintSet that stacks them.
 */
public class LessonViewHelper {

    // ConstraintSet.clone needs an id on every child, so each view gets one here.
    public static TextView newTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }

    // getText keeps the string resource's styling; the size is in sp.
    public static void setPartText(Context context, int stringRes, TextView textView, int sp) {
        textView.setText(context.getText(stringRes));
        textView.setTextSize(sp);
    }

    public static TextView newTextPart(Context context, int id, int stringRes, int sp) {
        TextView textView = newTextView(context, id);
        setPartText(context, stringRes, textView, sp);
        return textView;
    }

    // Callers set the title's colour.
    public static TextView newTitle(Context context, int id, int stringRes, int sp, Typeface typeface) {
        TextView title = newTextPart(context, id, stringRes, sp);
        title.setTypeface(typeface);
        return title;
    }

    // A null transition takes the default one.
    public static void applyConstraints(ConstraintSet set, ConstraintLayout layout, boolean animate, Transition transition) {
        if (animate) {
            TransitionManager.beginDelayedTransition(layout, transition);
        }
        set.applyTo(layout);
    }
}
