/*
 * Draws a filled circle with up to two initials unless an avatar URL is set, in which case the
 * normal image drawing is used. setUserAvatarUrl switches between the two through hasImage, and
 * every setter invalidates so the view redraws.
 */
package android.wl.paidlib.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The profile picture: the user's image when a URL is set, otherwise a coloured circle with the
 * initials of the user's name.
 */
public class AvatarView extends AppCompatImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Context handed to the image loader; the constructor sets it and setContext can replace it.
     */
    private Context context;
    private String initials = "";
    /**
     * Chooses onDraw's path; only setUserAvatarUrl changes it.
     */
    private boolean hasImage = false;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        circlePaint.setColor(Color.parseColor("#607D8B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(24f);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTextSize(float sizeSp) {
        // The size is given in sp and turned into pixels for the current display, so the initials
        // follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setUserFullName(String name) {
        StringBuilder letters = new StringBuilder();
        if (name != null) {
            // Words are split on runs of whitespace and only the first two give a letter; e.g.
            // "mary ann lee" gives "MA", while null or blank text leaves no initials and only the
            // circle is drawn.
            for (String part : name.trim().split("\\s+")) {
                if (!part.isEmpty() && letters.length() < 2) {
                    letters.append(Character.toUpperCase(part.charAt(0)));
                }
            }
        }
        initials = letters.toString();
        invalidate();
    }

    public void setUserAvatarUrl(String url) {
        hasImage = Helper.isContainValue(url);
        if (hasImage) {
            Helper.loadImage(context, url, this, null);
        } else {
            // Clearing the drawable drops any earlier image.
            setImageDrawable(null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasImage) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so the circle fits inside a non-square view.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);
        if (!TextUtils.isEmpty(initials)) {
            // ascent is negative and descent positive, so subtracting their mean centres the text;
            // e.g. an ascent of -20 and a descent of 5 put the baseline 7.5 px below the centre.
            canvas.drawText(initials, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
