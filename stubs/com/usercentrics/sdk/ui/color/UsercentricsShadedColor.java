// Stands in for the consent SDK's shaded color (a base color and its shades).
package com.usercentrics.sdk.ui.color;

public final class UsercentricsShadedColor {
}
