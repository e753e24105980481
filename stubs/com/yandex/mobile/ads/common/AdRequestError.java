// Stands in for the Yandex ad SDK's class of this name (not served here); plain.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
