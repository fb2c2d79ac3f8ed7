/*
 * Supplies an Android Context to code that needs one through an interface.
 */
package app.core;

import android.content.Context;

/**
 * Gives access to the application's context.
 */
public interface ApplicationService {
    Context getAppContext();
}
