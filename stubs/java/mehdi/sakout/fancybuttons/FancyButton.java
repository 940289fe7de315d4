// Stand-in for FancyButtons' FancyButton (not served): a centred text button with a rounded, bordered background
// whose colour changes while pressed or focused.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike the library's FancyButton, which is a LinearLayout holding an icon and a text view and
 * reads its fb_ attributes from XML, this stub is a plain TextView and ignores those attributes.
 */
public class FancyButton extends TextView {

    private int backgroundColor;
    private Integer focusBackgroundColor;
    private int borderColor;
    private int borderWidth;
    private int radius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        restyle();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        restyle();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        restyle();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        restyle();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        restyle();
    }

    private void restyle() {
        StateListDrawable states = new StateListDrawable();
        if (focusBackgroundColor != null) {
            GradientDrawable focused = shape(focusBackgroundColor);
            states.addState(new int[]{android.R.attr.state_pressed}, focused);
            states.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        states.addState(new int[]{}, shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        if (borderWidth > 0) shape.setStroke(borderWidth, borderColor);
        return shape;
    }
}
