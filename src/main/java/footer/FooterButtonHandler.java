/*
 * Callback interface that is told which footer button type was clicked.
 */
package footer;

import buttons.ButtonType;

public interface FooterButtonHandler {
    void onButtonClick(ButtonType type);
}
