package flip.draw.animation.video.maker.clip.StickerCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import flip.draw.animation.video.maker.clip.R;

/**
 * Centred text over the transparent 200dp x 50dp box of sticker_transparent_bg. resizeText picks
 * the largest size, from the maximum down, at which the wrapped text fits the box height.
 */
public class TextSticker extends DrawableSticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float maxTextSize;

    public TextSticker(Context context) {
        super(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_bg));
        this.context = context;
        maxTextSize = spToPx(32);
        textPaint.setTextSize(maxTextSize);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /**
     * The size is in sp.
     */
    public void setMaxTextSize(float size) {
        maxTextSize = spToPx(size);
        textPaint.setTextSize(maxTextSize);
    }

    public void resizeText() {
        float minTextSize = spToPx(6);
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minTextSize && buildLayout().getHeight() > getHeight()) {
            size = Math.max(size - 2, minTextSize);
            textPaint.setTextSize(size);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        StaticLayout layout = buildLayout();
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private StaticLayout buildLayout() {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
