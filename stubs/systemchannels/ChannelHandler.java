// Stand-in for the engine's system channel call handlers: kind 2 mouse cursor, kind 9 sensitive content.
package systemchannels;

import android.os.Build;
import android.view.View;

import java.util.Map;

import app.tagged.TaggedDelegate;
import kotlin.jvm.functions.Function1;
import messaging.Channel;
import messaging.MethodCall;

/** The owner's value is the platform handler: a Function1 taking the cursor kind (2) or the View (9). */
public final class ChannelHandler implements Channel.CallHandler {
    public final TaggedDelegate owner;
    public final int kind;

    public ChannelHandler(TaggedDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Channel.Response response) {
        Object platform = owner.getValue();
        // Without a platform handler the call is left unanswered.
        if (platform == null) {
            return;
        }
        if (kind == 2) {
            if (!call.method.equals("activateSystemCursor")) {
                response.notImplemented();
                return;
            }
            try {
                ((Function1) platform).invoke(((Map) call.arguments).get("kind"));
                response.success(Boolean.TRUE);
            } catch (Exception e) {
                response.error("error", "Error when setting cursors: " + e.getMessage(), null);
            }
            return;
        }
        View view = (View) platform;
        switch (call.method) {
            case "SensitiveContent.setContentSensitivity":
                try {
                    view.setContentSensitivity((Integer) call.arguments);
                    response.success(null);
                } catch (IllegalArgumentException e) {
                    response.error("error", e.getMessage(), null);
                }
                return;
            case "SensitiveContent.getContentSensitivity":
                response.success(view.getContentSensitivity());
                return;
            case "SensitiveContent.isSupported":
                response.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM);
                return;
            default:
                response.notImplemented();
        }
    }
}
