// Stands in for the AppLovin ad SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class k4_2 {
    public static void f(k4_2 self, View view, List views) {
    }

    public static void a(k4_2 self, String name, Runnable then) {
    }
}
