// Stands in for the Mintegral ad SDK's ComponentImageView (not served here); plain.
package com.mbridge.msdk.config.dynamic.baseview;

public class ComponentImageView {
}
