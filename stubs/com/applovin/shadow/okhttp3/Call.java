// Stands in for the AppLovin SDK's shaded copy of okhttp (not served here); plain.
package com.applovin.shadow.okhttp3;

public interface Call {
}
