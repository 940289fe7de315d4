/*
 * Picasso transformation that blurs an image with RenderScript's intrinsic blur at a fixed radius,
 * returning the blurred bitmap and recycling the source when a separate bitmap was produced.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public final class BlurTransformation implements Transformation {
    public final Context context;
    public final int radius;

    public BlurTransformation(Context context) {
        this.context = context;
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        radius = 25;
    }

    @Override
    public final Bitmap transform(Bitmap srcBitmap) {
        // createBitmap(Bitmap) may return the source itself or a copy, which is why the source is
        // recycled only when the two differ.
        Bitmap output = Bitmap.createBitmap(srcBitmap);
        RenderScript rs = RenderScript.create(context);

        final Allocation input = Allocation.createFromBitmap(rs, srcBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        final Allocation output1 = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsic.setInput(input);
        scriptIntrinsic.setRadius(radius);
        scriptIntrinsic.forEach(output1);

        output1.copyTo(output);
        // The allocations, script and context are destroyed after the copy to release their native
        // resources.
        input.destroy();
        output1.destroy();
        scriptIntrinsic.destroy();
        rs.destroy();

        if(srcBitmap!=output){
            srcBitmap.recycle();
        }

        return output;
    }

    @Override
    public final String key() {
        // Picasso adds this to the request's cache key, so blurred and plain copies of an image
        // are cached apart.
        return "blurred";
    }
}
