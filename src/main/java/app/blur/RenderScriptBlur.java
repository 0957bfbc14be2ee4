package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur {

    /**
     * Blurs in place: the result is copied back into the given bitmap, and that same bitmap is
     * returned. ScriptIntrinsicBlur accepts only a radius above 0 and up to 25, and the U8_4
     * element expects 4 bytes per pixel.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws  RSRuntimeException {
        // No copy is made, so the caller's bitmap is overwritten.
        Bitmap bit = bitmap;
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try
        {
            //Create renderscript
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            //Create allocation from input bitmap
            input = Allocation.createFromBitmap(rs, bit, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            //Create allocation for output from input
            output = Allocation.createTyped(rs, input.getType());
            //Create blurring script
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            //Set input of intrinsic script to input allocation
            blur.setInput(input);
            //Set blur radius
            blur.setRadius(radius);
            //Perform blurring for intrinsic script (convert input to output)
            blur.forEach(output);
            //Convert result back to input bitmap
            output.copyTo(bit);
        }
        finally {
            //Destroy used objects
            if (rs != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    RenderScript.releaseAllContexts();
                else
                    rs.destroy();
            if (input != null)
                input.destroy();
            if (output != null)
                output.destroy();
            if (blur != null)
                blur.destroy();
        }
        return bit;
    }
}
