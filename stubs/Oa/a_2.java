// Stands in for the engine's restoration channel handler: "put" stores the data, "get" answers it.
package Oa;

import app.db.LifecycleDispatcher;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final LifecycleDispatcher dispatcher;
    public final int kind;

    public a_2(LifecycleDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object method, Object arguments) {
        if ("put".equals(method)) {
            dispatcher.first = arguments;
            return null;
        }
        if ("get".equals(method)) {
            dispatcher.flag = true;
            return LifecycleDispatcher.enabledData((byte[]) dispatcher.first);
        }
        return null;
    }
}
