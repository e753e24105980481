// Stands in for the AppLovin SDK's internal class of this name (not served here); plain.
package com.applovin.impl;

public class r2_2 {
}
