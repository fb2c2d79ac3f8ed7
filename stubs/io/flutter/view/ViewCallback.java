// Stand-in for the engine view's update callback.
package io.flutter.view;

public interface ViewCallback {
    void onUpdate();
}
