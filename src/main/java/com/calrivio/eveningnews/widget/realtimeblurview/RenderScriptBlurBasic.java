/*
 * Blurs bitmaps with RenderScript's intrinsic blur. The context and script are built once, and
 * each prepare rebuilds the input and output allocations for the given buffer and radius. A false
 * return means RenderScript could not start and everything was released. Neither blur nor release
 * catches exceptions, so RenderScript errors reach the caller.
 */
package com.calrivio.eveningnews.widget.realtimeblurview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlurBasic implements BlurImpl {
    private Allocation inputAllocation, outputAllocation;
    private ScriptIntrinsicBlur blurScript;
    private RenderScript renderScript;
    /**
     * This class keeps its own cache, separate from the same-named fields in the other blur
     * classes.
     */
    static Boolean debuggable = null;

    static boolean isDebuggable(Context ctx) {
        if (debuggable == null && ctx != null) {
            debuggable = (ctx.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable == Boolean.TRUE;
    }

    @Override
    public void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap) {
        // There is no handler here, so a bitmap that does not fit the prepared allocation, or any
        // other RenderScript error, propagates to the caller.
        inputAllocation.copyFrom(bitmapToBlur);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(blurredBitmap);
    }

    @Override
    public boolean prepare(final Context context, final Bitmap buffer, final float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                if (isDebuggable(context)) {
                    throw e;
                }
                release();
                return false;
            }
        }

        blurScript.setRadius(radius);
        // Each field is nulled after destroy, so if the create below throws, release will not
        // destroy the same allocation twice.
        if (inputAllocation != null) { inputAllocation.destroy(); inputAllocation = null; }
        if (outputAllocation != null) { outputAllocation.destroy(); outputAllocation = null; }
        inputAllocation = Allocation.createFromBitmap(renderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (inputAllocation!=null) {
            inputAllocation.destroy();
            inputAllocation=null;
        }
        if (outputAllocation!=null) {
            outputAllocation.destroy();
            outputAllocation=null;
        }
        if (blurScript!=null){
            blurScript.destroy();
            blurScript=null;
        }
        // The destroy call is not guarded, so an exception here leaves renderScript set, and a
        // later prepare will reuse it.
        if (renderScript!=null){
            renderScript.destroy();
            renderScript=null;

        };

    }
}
